/*
 * Carries out a no-argument UI action chosen by id, either by calling a MainViewModel method or by
 * rewriting MainScreenState on viewModel.stateFlow. The rewrite uses a compareAndSet retry loop
 * that rebuilds the copy from the latest value until no other update intervenes. Actions that
 * change people call clearSelection afterwards. Several ids share an action: 0 and 10 clear
 * messages, and 5 and 7 hide the dialog.
 */
package app.brivevia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.chat2.MainViewModel
import app.chat2.SecureDataSyncLambda

// No-argument UI callbacks, selected by id.
class ViewModelActionHandler(private val viewModel: MainViewModel, private val id: Int) :
    () -> Unit {
    override operator fun invoke() {
        when (id) {
            0 -> viewModel.clearMessages()
            // The sync runs in viewModelScope, so it is cancelled if the view model is cleared,
            // and this call returns without waiting for it.
            1 -> viewModel.viewModelScope.launch(block = SecureDataSyncLambda(viewModel, 1))
            2 -> {
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    val updated = current.copy(people = emptyList(), transactions = emptyList())
                    if (state.compareAndSet(current, updated)) break
                }
                viewModel.clearSelection()
            }

            // Ids 3 and 9 hide and show the settings.
            3 -> {
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    val updated = current.copy(showSettings = false)
                    if (state.compareAndSet(current, updated)) break
                }
            }

            4 -> viewModel.selectPerson(null)
            5 -> viewModel.hideDialog()
            6 -> {
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    val updated = current.copy(showAddPersonDialog = false)
                    if (state.compareAndSet(current, updated)) break
                }
            }

            7 -> viewModel.hideDialog()
            8 -> {
                // Make everyone private unless everyone already is; then make everyone public.
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    // all is true on an empty list, so with no people nothing changes. With one
                    // private and one public person, isPrivate is false and both become private.
                    val isPrivate = current.people.all { person -> person.isPrivate }
                    val updated = current.copy(
                        people = current.people.map { person -> person.copy(isPrivate = !isPrivate) }
                    )
                    if (state.compareAndSet(current, updated)) break
                }
                viewModel.clearSelection()
            }

            9 -> {
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    val updated = current.copy(showSettings = true)
                    if (state.compareAndSet(current, updated)) break
                }
            }

            10 -> viewModel.clearMessages()
            11 -> {
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    val updated = current.copy(fabExpanded = !current.fabExpanded)
                    if (state.compareAndSet(current, updated)) break
                }
            }

            12 -> {
                val state = viewModel.stateFlow
                while (true) {
                    val current = state.value
                    // Opening the add-person dialog also collapses the menu in the same update.
                    val updated = current.copy(
                        showAddPersonDialog = true,
                        fabExpanded = false,
                    )
                    if (state.compareAndSet(
                            current,
                            updated
                        )
                    ) break
                }
            }

            else -> viewModel.openTransactionDialog(null)
        }
    }
}
