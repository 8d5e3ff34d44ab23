/*
 * Callback that, when run, stores one captured Transaction into a shared MutableState; both values
 * of kind take the same action, so kind does not change the outcome.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;

import com.renvotia.debtbuddyapp.model.Transaction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TransactionSelectAction implements Function0 {
    public final int kind;
    public final Transaction transaction;
    public final MutableState transactionFromInputConfirmation$delegate;

    public TransactionSelectAction(Transaction transaction, MutableState mutableState, int i) {
        this.kind = i;
        this.transaction = transaction;
        this.transactionFromInputConfirmation$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Setting the MutableState marks it changed, so composables that read it recompose
                // with this transaction.
                this.transactionFromInputConfirmation$delegate.setValue(this.transaction);
                return Unit.INSTANCE;
            default:
                this.transactionFromInputConfirmation$delegate.setValue(this.transaction);
                return Unit.INSTANCE;
        }
    }
}
