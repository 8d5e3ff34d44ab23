/*
 * Tests the Home tab against two stored persons, Ben at 12.5 and Carla at -5.0, written encrypted
 * before each test. startAndLogin tears down any running activity before starting a new one, which
 * lets a test check what survives a restart. It takes MainViewModel through AppViewModelFactory,
 * so assertions read the state the screen shows. Amounts are matched as German-locale currency
 * strings from euro, so the test does not depend on the default locale.
 */
package com.renvotia.debtbuddyapp

import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.assertCountEquals
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.brivevia.ViewModelActionHandler
import app.chat2.AppViewModelFactory
import app.chat2.MainViewModel
import app.license.LicenseManager
import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.SecureData
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val euro = NumberFormat.getCurrencyInstance(Locale.GERMANY)
    private lateinit var viewModel: MainViewModel
    /**
     * This is null until the first start. It keeps only one MainActivity alive, so
     * ViewModelProvider always reads the current one.
     */
    private var running: ActivityController<MainActivity>? = null

    @Before
    fun storeTwoPersons() {
        LicenseManager.instance = null
        val data = SecureData(persons = listOf(Person(name = "Ben", balance = 12.5), Person(name = "Carla", balance = -5.0)))
        storeSecureData(context, data)
    }

    /** Ends the running activity, starts the app as a new process would and logs in. */
    private fun startAndLogin() {
        // pause, stop and destroy follow the lifecycle order, and the safe calls skip all three on
        // the first start.
        running?.pause()?.stop()?.destroy()
        running = compose.startApp()
        // The view model is fetched again after every start, because a new activity holds a new
        // view model store.
        viewModel = ViewModelProvider(running!!.get(), AppViewModelFactory(context))[MainViewModel::class.java]
        compose.logIn("1234")
        compose.waitForText("Ben")
    }

    /** Scrolls the persons list to the text; rows below the screen are not composed. */
    private fun scrollTo(text: String) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    private fun addPerson(name: String) {
        compose.runOnUiThread { ViewModelActionHandler(viewModel, 11)() } // the FAB opens its menu
        compose.waitForIdle()
        // This runs once the menu has opened, because the add-person entry is shown only in that
        // menu.
        compose.onNodeWithContentDescription(context.getString(R.string.add_person_title)).performClick()
        // The add-person dialog is expected to have a single editable field.
        compose.onNode(hasSetTextAction()).performTextInput(name)
        compose.onNodeWithText(context.getString(R.string.add_person_confirm)).performClick()
        compose.waitForIdle()
    }

    @Test
    fun personsAreListedWithTheirBalancesAndAddedOnesComeBackAfterARestart() {
        startAndLogin()
        // 12.5 + (-5.0) = 7.5, formatted with a decimal comma as in the other amounts.
        compose.onNodeWithText(euro.format(7.5)).assertExists() // the summary's total
        compose.onNodeWithText(euro.format(12.5)).assertExists()
        // Carla's row may lie below the screen, so scrolling to her amount is also the check that
        // her row exists.
        scrollTo(euro.format(-5.0))

        // The padded name is expected back trimmed as "Dora", added last with a balance of 0.0.
        addPerson("  Dora ")
        scrollTo("Dora")

        startAndLogin()
        // After the restart, the stored order is expected with the new person appended.
        assertEquals(listOf("Ben" to 12.5, "Carla" to -5.0, "Dora" to 0.0), viewModel.stateHolder.value.people.map { it.name to it.balance })
        scrollTo("Dora")
    }

    @Test
    fun withNoPersonsTheHomeSaysHowToAddOne() {
        // This overwrites the data written by storeTwoPersons before the app reads it at start.
        storeSecureData(context, SecureData(persons = emptyList()))
        running = compose.startApp()
        compose.logIn("1234")
        compose.waitForText(context.getString(R.string.no_persons_yet))
        compose.onNodeWithText(context.getString(R.string.add_person_hint)).assertExists()
    }

    @Test
    fun aBlankNameAddsNobody() {
        startAndLogin()
        // A name made only of spaces leaves the count at the two stored persons.
        addPerson("   ")
        assertEquals(2, viewModel.stateHolder.value.people.size)
    }

    @Test
    fun privacyOfOneAndOfAll() {
        startAndLogin()
        // A long click on Ben hides his name everywhere and marks only the first person private.
        compose.onNodeWithText("Ben").performTouchInput { longClick() }
        compose.waitForIdle()
        compose.onAllNodesWithText("Ben").assertCountEquals(0)
        assertEquals(listOf(true, false), viewModel.stateHolder.value.people.map { it.isPrivate })

        // Toggling all makes both private, and toggling again shows Ben's name.
        compose.onNodeWithContentDescription(context.getString(R.string.toggle_all_privacy)).performClick()
        compose.waitForIdle()
        assertEquals(listOf(true, true), viewModel.stateHolder.value.people.map { it.isPrivate })

        compose.onNodeWithContentDescription(context.getString(R.string.toggle_all_privacy)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Ben").assertExists()

        startAndLogin()
        // The last toggle cleared both flags, and after a restart both are still cleared.
        assertEquals(listOf(false, false), viewModel.stateHolder.value.people.map { it.isPrivate })
    }

    @Test
    fun aTransactionFromHomeGoesToThePersonChosenInTheList() {
        startAndLogin()
        compose.runOnUiThread { ViewModelActionHandler(viewModel, 11)() } // the FAB opens its menu
        compose.waitForIdle()
        compose.onNodeWithContentDescription(context.getString(R.string.add_transaction_button)).performClick()
        compose.onNodeWithContentDescription(context.getString(R.string.choose_person)).performClick()
        // The isPopup ancestor picks Carla in the drop-down menu, not her row in the list behind
        // it.
        compose.onNode(hasText("Carla") and hasAnyAncestor(isPopup())).performClick()
        // Several fields take text, so the amount field is matched by its label as well.
        compose.onNode(hasSetTextAction() and hasText(context.getString(R.string.add_transaction_amount_label))).performTextInput("10")
        compose.onNodeWithText(context.getString(R.string.add_transaction_confirm)).performClick()
        compose.waitForIdle()
        // Carla goes from -5.0 to 5.0 (-5.0 + 10), so the default direction adds the amount, and
        // Ben stays at 12.5.
        assertEquals(listOf(12.5, 5.0), viewModel.stateHolder.value.people.map { it.balance })
    }
}
