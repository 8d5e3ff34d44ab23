/*
 * Handles saving a new transaction. It parses the amount text and, only when the result is
 * positive, builds a Transaction from the selected person, the trimmed notes, the paid flag and
 * the current time, then hands it to the save callback. An unparseable or non-positive amount ends
 * the call with no effect.
 */
package app.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.renvotia.debtbuddyapp.model.Person;
import com.renvotia.debtbuddyapp.model.Transaction;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import text.NumberParser;
import kotlin.text.StringsKt;

public final class TransactionSaveAction implements Function0 {
    public final List people;
    public final Function1 onSave;
    public final MutableState amountState;
    public final MutableIntState personIndexState;
    public final MutableState notesState;
    public final MutableState paidState;

    public TransactionSaveAction(List people, Function1 onSave, MutableState amountState, MutableIntState personIndexState, MutableState notesState, MutableState paidState) {
        this.people = people;
        this.onSave = onSave;
        this.amountState = amountState;
        this.personIndexState = personIndexState;
        this.notesState = notesState;
        this.paidState = paidState;
    }

    // Saves a transaction for the selected person only when the amount is a positive number.
    @Override // functions.Callback
    public final Object invoke() {
        Double amount = NumberParser.parseAmount((String) this.amountState.getValue());
        // A null parse result, or a value such as 0 or -5, fails this test, so nothing is saved
        // and onSave is not called.
        if (amount != null && amount.doubleValue() > 0.0d) {
            int intValue = this.personIndexState.getIntValue();
            // The stored index must lie within the people list, because List.get throws for an
            // index outside it.
            Person person = (Person) this.people.get(intValue);
            // Each save gets a fresh random UUID string as its id and records the person's balance
            // at the moment of saving.
            Transaction transaction = new Transaction(UUID.randomUUID().toString(), person.getId(), amount.doubleValue(), StringsKt.trim((String) this.notesState.getValue()).toString(), System.currentTimeMillis(), ((Boolean) this.paidState.getValue()).booleanValue(), person.getBalance());
            this.onSave.invoke(transaction);
        }
        return Unit.INSTANCE;
    }
}
