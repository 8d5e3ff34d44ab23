/*
 * Turns the dialog's edited amount, description and lent-by-me flag into an updated copy of the
 * transaction and passes it to onConfirm. Does nothing when the amount is not valid.
 */
package app.compose

import androidx.compose.runtime.MutableState
import com.renvotia.debtbuddyapp.model.Transaction

/** Passes the edited transaction to [onConfirm] when the entered amount is a positive number. */
class ConfirmTransactionAction(
    val onConfirm: (Transaction) -> Unit,
    val transaction: Transaction,
    val amountState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val isLentByMeState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val amount = amountState.value.toDoubleOrNull()
        // Blank or non-numeric text parses to null, and values such as "0" or "-2" fail the
        // positive test.
        if (amount != null && amount > 0.0) {
            val updatedTransaction = transaction.copy(
                amount = amount,
                description = descriptionState.value.trim(),
                isLentByMe = isLentByMeState.value
            )
            onConfirm(updatedTransaction)
        }
    }
}
