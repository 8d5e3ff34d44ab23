/*
 * Exercises ChatRepository against Firestore and FirebaseAuth with anonymous users, signing out
 * and in between steps to play both sides of a room: creating a room with an eight-character code,
 * joining, refusing unknown, expired and full codes, listing active rooms newest first, sending a
 * message the partner reads decrypted, renaming and deleting, sweeping expired unjoined rooms, and
 * requiring a PRO licence to create a room.
 */
package chat.firebase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatActionCoroutine
import app.chat2.ChatViewModel
import app.license.LicenseManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.renvotia.debtbuddyapp.security.ChatEncryptionManager
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {
    private val auth = FirebaseAuth.getInstance()
    /**
     * One repository serves every simulated user; the user id goes in with each call, while auth
     * holds whichever account signed in last.
     */
    private val repository = ChatRepository(FirebaseFirestore.getInstance(), auth, ChatEncryptionManager.getInstance())

    /** Signs out whoever is signed in and signs in a new anonymous user. */
    private suspend fun newUser(): String {
        auth.signOut()
        return repository.ensureAnonymousUser().getOrThrow()
    }

    @Test
    fun secondUserJoinsWithTheCodeAndBothSeeTheRoom() = runTest {
        val alice = newUser()
        val room = repository.createChatRoom(alice).getOrThrow()
        assertTrue(room.connectionCode.matches(Regex("[A-Z0-9]{8}")))
        assertFalse(repository.getUserChatRooms(alice).first().single().isConnected)

        val bob = newUser()
        val joined = repository.connectToChat(room.connectionCode, bob).getOrThrow()
        assertEquals(room.id, joined.id)
        assertEquals(bob, joined.user2Id)
        // The joiner's summary is named after the code and shows both sides connected, and the
        // creator sees the same room.
        val summary = repository.getUserChatRooms(bob).first().single()
        assertEquals("Chat ${room.connectionCode}", summary.name)
        assertTrue(summary.isConnected && summary.partnerConnected)
        assertEquals(room.id, repository.getUserChatRooms(alice).first().single().id)
    }

    @Test
    fun unknownExpiredAndFullRoomsAreRefused() = runTest {
        val alice = newUser()
        // Failures arrive as a failed Result carrying the message, not as a thrown exception.
        assertEquals("Verbindungscode 'NOPE0000' nicht gefunden",
            repository.connectToChat("NOPE0000", alice).exceptionOrNull()?.message)

        val expired = repository.createChatRoom(alice).getOrThrow()
        // The expiry is moved one second into the past directly in the chatRooms collection.
        FirebaseFirestore.getInstance().collection("chatRooms").document(expired.id)
            .update("expiresAt", Date(System.currentTimeMillis() - 1000)).await()
        val full = repository.createChatRoom(alice).getOrThrow()
        repository.connectToChat(full.connectionCode, newUser()).getOrThrow()

        // Carol is a third user, so the full room refuses her while the expired one fails on its
        // date.
        val carol = newUser()
        assertEquals("Verbindungscode ist abgelaufen",
            repository.connectToChat(expired.connectionCode, carol).exceptionOrNull()?.message)
        assertEquals("ChatRoom ist bereits voll (maximal 2 Nutzer)",
            repository.connectToChat(full.connectionCode, carol).exceptionOrNull()?.message)
    }

    @Test
    fun aUsersRoomListHoldsItsActiveRoomsNewestFirst() = runTest {
        val alice = newUser()
        val rooms = FirebaseFirestore.getInstance().collection("chatRooms")
        val older = repository.createChatRoom(alice).getOrThrow()
        // createdAt is set to 1000 ms after the epoch so this room sorts as older whatever the
        // timing.
        rooms.document(older.id).update("createdAt", Date(1_000)).await()
        val newer = repository.createChatRoom(alice).getOrThrow()
        val closed = repository.createChatRoom(alice).getOrThrow()
        // A room marked inactive and a room owned by another user must both stay out of Alice's
        // list.
        rooms.document(closed.id).update("isActive", false).await()
        repository.createChatRoom(newUser()).getOrThrow()

        assertEquals(listOf(newer.id, older.id), repository.getUserChatRooms(alice).first().map { it.id })
    }

    @Test
    fun messageSentByOneIsReadDecryptedByTheOther() = runTest {
        val alice = newUser()
        val room = repository.createChatRoom(alice).getOrThrow()
        val bob = newUser()
        repository.connectToChat(room.connectionCode, bob).getOrThrow()

        repository.sendMessage(room.id, alice, "Du schuldest mir 20 €").getOrThrow()

        val received = repository.getChatMessages(room.id, bob).first().single()
        assertEquals("Du schuldest mir 20 €", received.content)
        assertEquals(alice, received.senderId)
        // isFromCurrentUser follows the user id passed to getChatMessages, not the signed-in
        // account: Bob reads false, Alice true.
        assertFalse(received.isFromCurrentUser)
        assertTrue(repository.getChatMessages(room.id, alice).first().single().isFromCurrentUser)
    }

    @Test
    fun renameDeleteMessagesAndDeleteRoom() = runTest {
        val alice = newUser()
        val room = repository.createChatRoom(alice).getOrThrow()
        repository.sendMessage(room.id, alice, "Hallo").getOrThrow()

        // Surrounding spaces are trimmed from the new name.
        repository.renameChatRoom(room.id, "  WG-Kasse ").getOrThrow()
        assertEquals("WG-Kasse", repository.getUserChatRooms(alice).first().single().name)

        repository.deleteChatMessages(room.id).getOrThrow()
        assertTrue(repository.getChatMessages(room.id, alice).first().isEmpty())

        repository.sendMessage(room.id, alice, "Noch eine").getOrThrow()
        // Deleting the room removes it from the list and its messages too, including one sent
        // after the earlier clear.
        repository.deleteChatRoom(room.id).getOrThrow()
        assertTrue(repository.getUserChatRooms(alice).first().isEmpty())
        assertTrue(repository.getChatMessages(room.id, alice).first().isEmpty())
    }

    @Test
    fun expiredRoomsThatNobodyJoinedGo() = runTest {
        val alice = newUser()
        val stale = repository.createChatRoom(alice).getOrThrow()
        val fresh = repository.createChatRoom(alice).getOrThrow()
        FirebaseFirestore.getInstance().collection("chatRooms").document(stale.id)
            .update("expiresAt", Date(System.currentTimeMillis() - 1000)).await()

        // The sweep removes the expired room nobody joined and keeps the fresh one.
        repository.deleteExpiredChatRooms().getOrThrow()

        assertEquals(listOf(fresh.id), repository.getUserChatRooms(alice).first().map { it.id })
    }

    @Test
    fun creatingARoomNeedsAProLicence() = runTest {
        val viewModel = ChatViewModel(repository, LicenseManager(ApplicationProvider.getApplicationContext()))

        // With a fresh LicenseManager and no stored key, the action must set the PRO-only error
        // and leave chatRoom null.
        ChatActionCoroutine(viewModel, 2).run()

        val form = viewModel.formState.value
        assertTrue(form.error!!.startsWith("Chat-Funktion ist nur für PRO-Nutzer verfügbar"))
        assertNull(form.chatRoom)
    }
}
