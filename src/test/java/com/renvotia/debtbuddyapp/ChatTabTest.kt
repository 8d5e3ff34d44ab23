/*
 * Tests the Chat tab: name editing, the settings button, the PRO gate on creating and joining
 * rooms, and a full two-user round trip through ChatRepository. openChatTab starts MainActivity,
 * logs in, switches to the tab and takes the ChatViewModel from the activity's ViewModelProvider,
 * so state set by a test reaches the screen. The round-trip test signs two anonymous users in one
 * after the other on the shared FirebaseAuth instance. The user signed in last is the one the app
 * runs as. LicenseManager.instance is cleared before each test, so no licence state carries over.
 */
package com.renvotia.debtbuddyapp

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatViewModel
import app.chat2.ConnectionState
import app.ui.screens2.ChatActionLambda
import app.license.LicenseManager
import chat.firebase.ChatRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.renvotia.debtbuddyapp.security.ChatEncryptionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Shares the FirebaseAuth instance that auth.signOut() acts on, so ensureAnonymousUser always
     * works with whichever user the test signed in last.
     */
    private val repository = ChatRepository(FirebaseFirestore.getInstance(), auth, ChatEncryptionManager.getInstance())

    @Before
    fun newLicenseManager() {
        // Clearing the singleton makes the next getInstance build a manager from this test's fresh
        // preferences.
        LicenseManager.instance = null
    }

    private fun waitForText(text: String) = compose.waitForText(text)

    /** Starts the app, logs in and opens the Chat tab; returns the tab's view model. */
    private lateinit var activity: MainActivity

    /**
     * The activity is kept in a field so tests can inspect the activities it starts. The test
     * relies on ViewModelProvider(activity) returning the same ChatViewModel that the screen uses.
     */
    private fun openChatTab(): ChatViewModel {
        activity = compose.startApp().get()
        compose.logIn("1234")
        // "Chat" appears only once the screen after login is shown, so waiting for it comes before
        // the click.
        waitForText("Chat")
        compose.onNodeWithText("Chat").performClick()
        compose.waitForIdle()
        return ViewModelProvider(activity)[ChatViewModel::class.java]
    }

    @Test
    fun savingANameWithNoRoomSelectedStoresAnErrorAndEndsEditing() {
        // The view model is built directly with no room selected, so this test needs no UI.
        val viewModel = ChatViewModel(repository, LicenseManager.getInstance(context))
        viewModel.chatState.value = viewModel.chatState.value.copy(isEditingChatName = true, editingChatName = " Urlaub ")
        // Even though the draft " Urlaub " is not blank, the assertions expect this action to
        // store the error and reset both edit fields, because no room is selected.
        ChatActionLambda(viewModel, 4).invoke()
        val state = viewModel.chatState.value
        assertEquals("Kein Chat ausgewählt", state.error)
        assertEquals(false to "", state.isEditingChatName to state.editingChatName)
    }

    @Test
    fun theOverviewsSettingsOpenTheSettingsActivity() {
        openChatTab()
        compose.onNodeWithContentDescription(context.getString(R.string.settings_title)).performClick()
        // nextStartedActivity removes and returns the first intent the activity started, and it is
        // null if none was started, so the !! fails the test when the click started nothing.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun withoutProLicenceTheGateShowsAndNoCodeIsMade() {
        openChatTab()
        // The gate is visible before any action, so the licence state right after a fresh start is
        // already non-PRO.
        compose.onNodeWithText("PRO aktivieren").assertExists()
        compose.onNodeWithText("Neue Verbindung", useUnmergedTree = false).performClick()
        compose.onNodeWithText("Code erstellen").performClick()
        waitForText("Chat-Funktion ist nur für PRO-Nutzer verfügbar. Bitte aktivieren Sie Ihre PRO-Lizenz.")
    }

    @Test
    fun withoutProLicenceJoiningWithATypedCodeIsRefusedInTheErrorCard() {
        openChatTab()
        compose.onNodeWithText("Neue Verbindung", useUnmergedTree = false).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("ab12cd34")
        // The input is typed in lower case and expected in upper case, so "ab12cd34" must show as
        // "AB12CD34".
        compose.onNode(hasSetTextAction()).assert(hasText("AB12CD34"))
        // performScrollTo brings the button into the composed, visible area before the click.
        compose.onNodeWithText("Verbinden").performScrollTo().performClick()
        waitForText("Chat-Funktion ist nur für PRO-Nutzer verfügbar. Bitte aktivieren Sie Ihre PRO-Lizenz.")
    }

    @Test
    fun behindTheGateTheCodeIsCopiedTheRoomListedAndMessagesShownOnBothSides() {
        // Alice creates a room; the app's user (Bob) joins it with the code, as a PRO user would.
        val (alice, room) = runBlocking {
            auth.signOut()
            val alice = repository.ensureAnonymousUser().getOrThrow()
            alice to repository.createChatRoom(alice).getOrThrow()
        }
        val bob = runBlocking {
            auth.signOut()
            // also() keeps Bob's user as the result while the join still has to succeed;
            // getOrThrow fails the test if it does not.
            repository.ensureAnonymousUser().getOrThrow().also { repository.connectToChat(room.connectionCode, it).getOrThrow() }
        }
        val viewModel = openChatTab()
        // The room title is "Chat " followed by the code, so this waits for Bob's joined room to
        // appear in the list.
        waitForText("Chat ${room.connectionCode}")
        compose.onNodeWithText("Verbunden", substring = true).assertExists()

        // formState is set on the UI thread to show the waiting-for-connection screen for the
        // existing room, without creating a new room that the gate would refuse.
        compose.runOnUiThread {
            viewModel.formState.value = ConnectionState(connectionCode = room.connectionCode, chatRoom = room, isWaitingForConnection = true)
        }
        compose.onNodeWithContentDescription("Neue Verbindung").performClick()
        compose.onNodeWithText(room.connectionCode).assertExists()
        compose.onNodeWithContentDescription("Code kopieren").performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // The copied code is expected as the text of the first item of the primary clip.
        assertEquals(room.connectionCode, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        compose.runOnUiThread {
            // Moving the state to isConnected is what makes the message field appear, as the next
            // assertion checks.
            viewModel.formState.value = ConnectionState(connectionCode = room.connectionCode, chatRoom = room, isConnected = true)
        }
        compose.waitForIdle()
        compose.onNode(hasSetTextAction()).assertExists()
        compose.onNodeWithContentDescription("Zurück").performClick()
        compose.onNodeWithContentDescription("Neue Verbindung").performClick()

        compose.onNodeWithContentDescription("Zurück").performClick()
        compose.onNodeWithText("Chat ${room.connectionCode}").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Hallo Alice")
        compose.onNodeWithContentDescription("Nachricht senden").performClick()
        waitForText("Hallo Alice")
        // Alice's reply is sent straight through the repository. Read from her side, her own
        // message counts as from the current user and Bob's does not. first() takes only the first
        // emission of the message flow.
        runBlocking {
            repository.sendMessage(room.id, alice, "Hallo Bob").getOrThrow()
            // Sorting by text gives a fixed order, because "Hallo Alice" sorts before "Hallo Bob"
            // whatever order the flow delivers them in.
            assertEquals(listOf("Hallo Alice" to false, "Hallo Bob" to true),
                repository.getChatMessages(room.id, alice).first().map { it.content to it.isFromCurrentUser }.sortedBy { it.first })
        }
        waitForText("Hallo Bob")
        // Before any rename, the room name is expected to equal the value ensureAnonymousUser
        // returned for Bob.
        assertEquals(bob, viewModel.roomName)

        compose.onNodeWithContentDescription("Namen bearbeiten").performClick()
        // Index 0 picks the name field, since the message field below also accepts text.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Urlaub")
        compose.onNodeWithContentDescription("Speichern").performClick()
        waitForText("Urlaub")
        compose.onNodeWithContentDescription("Namen bearbeiten").performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Arbeit")
        // Cancel discards "Arbeit", so "Urlaub" stays and both edit fields are reset.
        compose.onNodeWithContentDescription("Abbrechen").performClick()
        compose.onNodeWithText("Urlaub").assertExists()
        assertEquals(false to "", viewModel.chatState.value.let { it.isEditingChatName to it.editingChatName })

        compose.onNodeWithContentDescription("Alle Nachrichten löschen").performClick()
        // The delete action asks for confirmation first, and "Löschen" is the confirming button.
        compose.onNodeWithText("Löschen").performClick()
        waitForText("Noch keine Nachrichten")

        compose.onNodeWithContentDescription("Zurück").performClick()
        waitForText("Urlaub")
        compose.onNodeWithContentDescription("Chat löschen").performClick()
        // Deleting completes asynchronously, so the test waits until no node shows "Urlaub" rather
        // than asserting at once.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Urlaub")).fetchSemanticsNodes().isEmpty() }
    }
}
