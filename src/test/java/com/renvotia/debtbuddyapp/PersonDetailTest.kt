/*
 * Tests the person detail screen. It covers adding, editing and deleting transactions and how each
 * moves the balance, and the refusal of zero or empty amounts. It also covers deleting a private
 * person, whose name is masked, together with their transactions, and the newest-first ordering.
 * openPerson writes the data, starts the app, logs in and taps the first stored person. The ben
 * getter rereads MainViewModel's state on every access, so each assertion sees the latest change.
 */
package com.renvotia.debtbuddyapp

import android.content.Context
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat2.AppViewModelFactory
import app.chat2.MainViewModel
import app.license.LicenseManager
import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.SecureData
import com.renvotia.debtbuddyapp.model.Transaction
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var viewModel: MainViewModel
    /**
     * single throws if no person or more than one person matches by name or id, so a duplicate or
     * lost Ben fails the test.
     */
    private val ben get() = viewModel.stateHolder.value.people.single { it.name == "Ben" || it.id == "ben" }

    /** Stores the data, starts the app, logs in and opens the first person. */
    private fun openPerson(data: SecureData) {
        // There is no @Before in this class, so the licence singleton is cleared here for each
        // opening.
        LicenseManager.instance = null
        storeSecureData(context, data)
        viewModel = ViewModelProvider(compose.startApp().get(), AppViewModelFactory(context))[MainViewModel::class.java]
        compose.logIn("1234")
        // Private persons appear in the list as six bullets instead of their name.
        val shown = if (data.persons[0].isPrivate) "••••••" else data.persons[0].name
        compose.waitForText(shown)
        compose.onNodeWithText(shown).performClick()
        compose.waitForIdle()
    }

    private fun addTransaction(amount: String) {
        compose.onNodeWithContentDescription(context.getString(R.string.add_transaction_button)).performClick()
        // The dialog has more than one editable field, and the amount is the first.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(amount)
        compose.onNodeWithText(context.getString(R.string.add_transaction_confirm)).performClick()
        compose.waitForIdle()
    }

    @Test
    fun addEditAndDeleteMoveTheBalance() {
        openPerson(SecureData(persons = listOf(Person(id = "ben", name = "Ben"))))
        // "20,50" uses a decimal comma and is expected to parse to 20.5.
        addTransaction("20,50")
        assertEquals(20.5, ben.balance, 0.0)
        compose.onNodeWithText(NumberFormat.getCurrencyInstance(Locale.GERMANY).format(20.5)).assertExists()

        compose.onNodeWithContentDescription(context.getString(R.string.edit_transaction_title)).performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("5")
        // Switching to received while replacing the amount with 5 is expected to give a balance of
        // -5.0 and isLentByMe false. The edit replaces the old 20.5 rather than adding to it.
        compose.onNodeWithText(context.getString(R.string.add_transaction_received)).performClick()
        compose.onNodeWithText(context.getString(R.string.save)).performClick()
        compose.waitForIdle()
        assertEquals(-5.0, ben.balance, 0.0)
        assertEquals(listOf(5.0 to false), viewModel.stateHolder.value.transactions.map { it.amount to it.isLentByMe })

        compose.onNodeWithContentDescription(context.getString(R.string.delete_transaction_title)).performClick()
        // Cancel must keep the transaction.
        compose.onNodeWithText(context.getString(R.string.cancel)).performClick()
        assertEquals(listOf(5.0), viewModel.stateHolder.value.transactions.map { it.amount })
        compose.onNodeWithContentDescription(context.getString(R.string.delete_transaction_title)).performClick()
        compose.onNodeWithText("Löschen").performClick()
        compose.waitForIdle()
        // Deleting the only transaction takes its effect out of the balance, leaving 0.0.
        assertEquals(0.0, ben.balance, 0.0)
        assertTrue(viewModel.stateHolder.value.transactions.isEmpty())
    }

    @Test
    fun zeroOrEmptyAmountIsRefused() {
        openPerson(SecureData(persons = listOf(Person(id = "ben", name = "Ben"))))
        // The amount "0" is refused and the dialog stays open, so confirm can be pressed again.
        // The field is then emptied and submitted too.
        addTransaction("0")
        compose.onNodeWithText(context.getString(R.string.add_transaction_confirm)).performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("")
        compose.onNodeWithText(context.getString(R.string.add_transaction_confirm)).performClick()
        compose.waitForIdle()
        // Neither the zero amount nor the empty one adds a transaction.
        assertTrue(viewModel.stateHolder.value.transactions.isEmpty())
    }

    @Test
    fun deletingAPrivatePersonAsksWithTheNameMaskedAndRemovesTheirTransactions() {
        val carla = Person(id = "carla", name = "Carla", balance = 3.0, isPrivate = true)
        openPerson(
            SecureData(
                persons = listOf(carla, Person(id = "ben", name = "Ben")),
                transactions = listOf(Transaction(personId = "carla", amount = 3.0, description = "Eis", isLentByMe = true)),
            )
        )
        // Carla is first in the list, so she is the person opened. Her delete button sits on the
        // detail screen.
        compose.onNodeWithContentDescription(context.getString(R.string.delete_person_button)).performClick()
        // The confirmation text is formatted with the bullets, not "Carla", because she is
        // private.
        compose.onNodeWithText(context.getString(R.string.delete_person_confirmation, "••••••")).assertExists()
        // More than one node can carry this text, and onFirst takes the first in tree order.
        compose.onAllNodesWithText(context.getString(R.string.delete_person_button)).onFirst().performClick()
        compose.waitForIdle()

        assertEquals(listOf("Ben"), viewModel.stateHolder.value.people.map { it.name })
        // Deleting Carla also removes her transaction "Eis", and the selection is cleared.
        assertTrue(viewModel.stateHolder.value.transactions.isEmpty())
        assertEquals(null, viewModel.stateHolder.value.selectedPerson)
    }

    @Test
    fun transactionsAreListedNewestFirst() {
        openPerson(
            SecureData(
                persons = listOf(Person(id = "ben", name = "Ben", balance = 3.0)),
                transactions = listOf(
                    Transaction(personId = "ben", amount = 1.0, description = "alt", timestamp = 1_000, isLentByMe = true),
                    Transaction(personId = "ben", amount = 2.0, description = "neu", timestamp = 2_000, isLentByMe = true),
                ),
            )
        )
        // Child 0 of the scrollable list must contain "neu", whose timestamp of 2,000 is later
        // than the 1,000 of "alt".
        compose.onNode(hasScrollToIndexAction()).onChildAt(0).assert(hasAnyDescendant(hasText("neu")))
    }
}
