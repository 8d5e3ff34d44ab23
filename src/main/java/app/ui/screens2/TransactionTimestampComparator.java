/*
 * Compares two transactions with one getTimestamp comparison, operands swapped.
 */
package app.ui.screens2;

import com.renvotia.debtbuddyapp.model.Transaction;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders transactions from newest to oldest.
 */
public final class TransactionTimestampComparator implements Comparator<Transaction> {
    @Override
    public int compare(Transaction left, Transaction right) {
        // Swapping gives descending order: left 5 and right 9 yield compareValues(9, 5) > 0, so
        // left sorts later, and null timestamps go last.
        return ComparisonsKt.compareValues(
                ((Transaction) right).getTimestamp(),
                ((Transaction) left).getTimestamp()
        );
    }
}
