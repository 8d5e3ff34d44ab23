/*
 * Runs one action on a single chat room, chosen by caseId: join with a connection code (0), delete
 * the room's messages (1), delete the room (2), or, for any other id, stream the room's messages.
 * Joining reports into formState, deletions report into chatState, and streaming hands each update
 * to a ChatFlowCollector. ChatActionCoroutine starts case 3 after it creates a room and keeps that
 * job in owner.roomWatcher so it can be cancelled. Each case reads or writes state on the shared
 * owner, so the owner outlives these coroutines.
 */
package app.chat2

import app.chat.ChatFlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Case 0 receives the connection code in roomId, the other cases a chat room id.
class ChatRoomActionCoroutine(private val owner: ChatViewModel, private val roomId: String, private val caseId: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this behaves the same as the primary constructor.
     */
    constructor(owner: ChatViewModel, roomId: String, continuation: Continuation<*>?, caseId: Int) : this(owner, roomId, caseId)

    /**
     * The scope is ignored and the work is done by run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseId) {
            0 -> {
                // Uses the same license gate as room creation, so no sign-in or repository call
                // happens without PRO.
                if (!owner.licenseManager.hasProLicense()) {
                    owner.formState.value = owner.formState.value.copy(
                        isLoading = false,
                        error = "Chat-Funktion ist nur f\u00fcr PRO-Nutzer verf\u00fcgbar. Bitte aktivieren Sie Ihre PRO-Lizenz."
                    )
                    return
                }
                // Unlike room creation, this keeps the earlier formState fields and clears only
                // the error.
                owner.formState.value = owner.formState.value.copy(isLoading = true, error = null)
                val uid = owner.fetchRoomName()
                if (uid == null) {
                    owner.formState.value = owner.formState.value.copy(
                        isLoading = false,
                        error = "Authentifizierung fehlgeschlagen. Bitte versuchen Sie es erneut."
                    )
                    // A failed sign-in reports the error, then asks the owner to clean up the user
                    // before returning.
                    owner.cleanupFirebaseUser()
                    return
                }
                try {
                    // roomId holds the code the user entered; on success the same code is stored
                    // as connectionCode.
                    owner.chatRepository.connectToChat(roomId, uid)
                        .onSuccess { room ->
                            println("Debug: Erfolgreich verbunden mit ChatRoom: ${room.id}")
                            // Joining marks the form as connected at once; nothing is left waiting
                            // for a second user.
                            owner.formState.value = owner.formState.value.copy(
                                connectionCode = roomId,
                                chatRoom = room,
                                isLoading = false,
                                isWaitingForConnection = false,
                                isConnected = true
                            )
                            println("Debug: ChatRoom zur Liste hinzugef\u00fcgt: ${room.id}")
                        }
                        .onFailure { e ->
                            println("Debug: Verbindung fehlgeschlagen: ${e.message}")
                            owner.formState.value = owner.formState.value.copy(
                                isLoading = false,
                                error = "Verbindung fehlgeschlagen: ${e.message}"
                            )
                        }
                } catch (e: Exception) {
                    println("Debug: Exception in connectWithCode: ${e.message}")
                    owner.formState.value = owner.formState.value.copy(
                        isLoading = false,
                        error = "Unerwarteter Fehler: ${e.message}"
                    )
                }
            }
            1 -> {
                try {
                    // The return value is not checked; only a thrown exception is shown in
                    // chatState.error.
                    owner.chatRepository.deleteChatMessages(roomId)
                } catch (e: Exception) {
                    owner.chatState.value = owner.chatState.value.copy(error = "Fehler beim L\u00f6schen der Nachrichten: ${e.message}")
                }
            }
            2 -> {
                try {
                    owner.chatRepository.deleteChatRoom(roomId)
                        .onSuccess {
                            println("Debug: ChatRoom $roomId komplett gel\u00f6scht")
                            // Worked case: rooms [a, b] with roomId b leave [a]; an id not in the
                            // list leaves it unchanged.
                            val remaining = owner.chatState.value.chatRooms.filter { summary -> summary.id != roomId }
                            owner.chatState.value = owner.chatState.value.copy(chatRooms = remaining)
                            // The deleted room was open: clear the current room and its messages
                            if (owner.chatState.value.selectedChatRoomId == roomId) {
                                // This reads chatState again, so it keeps the filtered room list
                                // written just above.
                                owner.chatState.value = owner.chatState.value.copy(selectedChatRoomId = null, messages = emptyList())
                            }
                        }
                        .onFailure { e ->
                            println("Debug: Fehler beim L\u00f6schen des ChatRooms: ${e.message}")
                            owner.chatState.value = owner.chatState.value.copy(error = "Fehler beim L\u00f6schen des Chats: ${e.message}")
                        }
                } catch (e: Exception) {
                    println("Debug: Exception beim L\u00f6schen des ChatRooms: ${e.message}")
                    // Catches exceptions thrown by deleteChatRoom or inside its callbacks, as
                    // opposed to a Result failure.
                    owner.chatState.value = owner.chatState.value.copy(error = "Unerwarteter Fehler beim L\u00f6schen des Chats: ${e.message}")
                }
            }
            else -> {
                // Each update replaces the whole message list with the room's decrypted messages,
                // and loading ends with the first one (ChatFlowCollector 2).
                owner.chatRepository.getChatMessages(roomId, owner.roomName ?: "")
                    .collect(ChatFlowCollector(2, roomId, owner))
            }
        }
    }
}
