/*
 * Renders one of three screens chosen by the construction id: 0 the login screen, 1 the selected
 * person's balance with an optional add-transaction dialog, and any other id the floating action
 * menu. Each screen reads MainScreenState from the given State and gets its callbacks as handler
 * objects that turn user actions into view model calls or state updates. The handlers are built
 * inside remember, so recomposition reuses the same instances until viewModel changes.
 */
package app.brivevia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.compose.DispatchAction
import theme.PersonBalance
import com.renvotia.debtbuddyapp.AddTransactionDialog
import app.ui.ExpandableFabMenu.Companion.RenderFabMenu
import handlers.TwoArgActionHandler
import app.ui.screens2.LoginScreen
import app.state.MainScreenState
import app.chat2.MainViewModel

// Composable content parts, selected by id.
class ComposeContentLambda(
    private val viewModel: MainViewModel,
    private val state: State<MainScreenState>, private val id: Int
) {
    /**
     * Reading state.value during composition subscribes this call to the State, so each change to
     * MainScreenState recomposes the chosen branch.
     */
    @Composable
    operator fun invoke() {
        when (id) {
            0 -> {
                val onLogin =
                    remember(viewModel) { ViewModelActionHandler(viewModel, 1) }
                // A null password is passed on as an empty string.
                val password = state.value.password ?: ""
                val onReset =
                    remember(viewModel) { ViewModelActionHandler(viewModel, 2) }
                LoginScreen(onLogin, password, onReset)
            }

            1 -> {
                // Requires selectedPerson to be non-null whenever id is 1. The person is looked up
                // again by id in people, so the screen shows that entry's current balance rather
                // than the selection object itself.
                val person = state.value.people.find { it.id == state.value.selectedPerson!!.id }
                if (person != null) {
                    val personTransactions = state.value.transactions.filter { transaction ->
                        transaction.personId == person.id
                    }
                    // Only the DispatchAction is also keyed on person, because it captures the
                    // person. The others capture only viewModel.
                    PersonBalance(
                        person,
                        personTransactions,
                        remember(viewModel) { ViewModelActionHandler(viewModel, 4) },
                        remember(
                            viewModel,
                            person
                        ) { DispatchAction(9, viewModel, person) },
                        remember(viewModel) {
                            PersonActionHandler(
                                viewModel,
                                1
                            )
                        },
                        remember(viewModel) { PersonActionHandler(viewModel, 2) },
                        remember(viewModel) { TwoArgActionHandler(viewModel, 1) }
                    )


                    // The dialog closes through ViewModelActionHandler 5, which calls hideDialog.
                    // It saves through PersonActionHandler 3, which calls saveTransaction.
                    if (state.value.showDialog) {
                        AddTransactionDialog(
                            state.value.people,
                            onDismiss = remember(viewModel) {
                                ViewModelActionHandler(
                                    viewModel,
                                    5
                                )
                            },
                            onSave = remember(
                                viewModel
                            ) { PersonActionHandler(viewModel, 3) },
                            person = person
                        )
                    }
                } else {
                    // When the selected person is no longer in people, for example after
                    // ViewModelActionHandler 2 empties the list, the selection is cleared and
                    // nothing is drawn.
                    viewModel.selectPerson(null)
                }
            }

            else -> {
                // Handlers 11, 12 and 13 toggle the menu, open the add-person dialog and open the
                // transaction dialog with a null person.
                RenderFabMenu(
                    state.value.fabExpanded,
                    remember(viewModel) { ViewModelActionHandler(viewModel, 11) },
                    remember(viewModel) {
                        ViewModelActionHandler(viewModel, 12)
                    },
                    remember(viewModel) { ViewModelActionHandler(viewModel, 13) },
                )
            }
        }
    }
}
