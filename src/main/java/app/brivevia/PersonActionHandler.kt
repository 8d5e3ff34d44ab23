/*
 * Carries out a one-argument UI action chosen by handlerId, casting the argument to the type that
 * action expects, so a wrong type or a null argument makes the cast throw. Some actions forward to
 * MainViewModel methods. Others rewrite MainScreenState on viewModel.stateFlow with a
 * compareAndSet retry loop; the ones that change people then call clearSelection.
 */
package app.brivevia

import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.Transaction
import app.chat2.MainViewModel

// One-argument UI callbacks, selected by id.
class PersonActionHandler(private val viewModel: MainViewModel, private val handlerId: Int) :
    (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (handlerId) {
            0 -> {
                // The value is the new password as PasswordChangeJob encrypted it; prefs and state
                // both store it as it is.
                val pass = value as String
                // apply writes the preference asynchronously, so the state update below does not
                // wait for the write to finish.
                viewModel.prefs.edit().putString("encrypted_password", pass).apply()
                val state = viewModel.stateFlow
                // Each pass rebuilds the copy from the latest value and retries if another update
                // replaced it between the read and compareAndSet, so concurrent changes are not
                // lost.
                while (true) {
                    val current = state.value
                    val updated = current.copy(password = pass)
                    if (state.compareAndSet(current, updated)) break
                }
            }

            1 -> {
                viewModel.openTransactionDialog(value as Person)
            }

            2 -> {
                // Remove the transaction and undo its effect on the person's balance.
                val t = value as Transaction

                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    val updatedPeople = current.people.map { p ->
                        if (p.id == t.personId) {
                            // A lent amount is taken off the balance and a borrowed one added
                            // back. For example, a balance of 50 becomes 30 after removing a lent
                            // 20, or 70 after removing a borrowed 20.
                            val adjustment = if (t.isLentByMe) -t.amount else t.amount
                            p.copy(balance = p.balance + adjustment)
                        } else {
                            p
                        }
                    }

                    // Balance and transaction list change in one compareAndSet, so no state value
                    // ever holds one change without the other.
                    val updated = current.copy(
                        people = updatedPeople,
                        transactions = current.transactions.filter { it.id != t.id }
                    )
                    if (state.compareAndSet(current, updated)) break
                }

                viewModel.clearSelection()
            }

            3 -> {
                viewModel.saveTransaction(value as Transaction)
            }

            4 -> {
                val person = value as Person

                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    // The person is appended without checking for an existing id, and the
                    // add-person dialog closes in the same update.
                    val updated = current.copy(
                        people = current.people + person,
                        showAddPersonDialog = false
                    )
                    if (state.compareAndSet(current, updated)) break
                }

                viewModel.clearSelection()
            }

            // Ids 3 and 5 perform the same save.
            5 -> {
                viewModel.saveTransaction(value as Transaction)
            }

            6 -> {
                viewModel.selectPerson(value as Person)
            }

            else -> {
                // Every id above 6 lands here and flips isPrivate for the person with the matching
                // id; everyone else is unchanged.
                val person1 = value as Person

                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    val updated = current.copy(
                        people = current.people.map { p ->
                            if (p.id == person1.id) p.copy(isPrivate = !p.isPrivate) else p
                        },
                    )
                    if (state.compareAndSet(current, updated)) break
                }

                viewModel.clearSelection()
            }
        }
    }
}
