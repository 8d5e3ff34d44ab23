/*
 * Runs one chat action against the owning ChatViewModel, chosen by caseId: sign in and show the
 * user's rooms (0), delete expired rooms (1), create a room (2), or, for any other id, collect the
 * user's room list. Results and errors go into the owner's chatState and formState. The room-list
 * branch reads owner.roomName, so case 0 stores the user id there before it launches that branch.
 * After creating a room, case 2 starts a ChatRoomActionCoroutine in case 3 to watch it and keeps
 * that job in owner.roomWatcher.
 */
package app.chat2

import androidx.lifecycle.viewModelScope
import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Because it implements suspend (CoroutineScope) -> Unit, an instance can be passed directly as
 * the block of launch.
 */
class ChatActionCoroutine(private val owner: ChatViewModel, private val caseId: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so this builds the same object as the primary
     * constructor.
     */
    constructor(owner: ChatViewModel, continuation: Continuation<*>?, caseId: Int) : this(owner, caseId)

    /**
     * The scope is not used; all work runs in run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseId) {
            0 -> {
                // The finally block resets this flag on every exit, including when
                // ensureAnonymousUser throws.
                owner.isLoading = true
                try {
                    val repository = owner.chatRepository
                    val currentUserId = repository.auth.currentUser?.uid
                    // This may store null; the room-list branch then does nothing until a uid is
                    // set.
                    owner.roomName = currentUserId
                    if (currentUserId != null) {
                        // Launched separately so that this case, and its finally block, can finish
                        // without waiting on the room-list collection, which runs as long as the
                        // flow emits.
                        owner.viewModelScope.launch { ChatActionCoroutine(owner, 3).run() }
                    } else {
                        // No signed-in user yet: sign in first, then start watching the user's chat rooms
                        repository.ensureAnonymousUser()
                            .onSuccess { uid ->
                                owner.roomName = uid
                                // Same as the signed-in path, but only after the new uid has been
                                // stored in roomName.
                                owner.viewModelScope.launch { ChatActionCoroutine(owner, 3).run() }
                            }
                            .onFailure { e ->
                                owner.chatState.value = owner.chatState.value.copy(error = "Authentifizierung fehlgeschlagen: ${e.message}")
                            }
                    }
                } finally {
                    owner.isLoading = false
                }
            }
            1 -> {
                // No catch here, so a thrown exception goes to whoever runs this action.
                owner.chatRepository.deleteExpiredChatRooms()
            }
            2 -> {
                // Without a PRO license it reports the error and returns before any loading state
                // or repository call.
                if (!owner.licenseManager.hasProLicense()) {
                    owner.formState.value = owner.formState.value.copy(
                        isLoading = false,
                        error = "Chat-Funktion ist nur f\u00fcr PRO-Nutzer verf\u00fcgbar. Bitte aktivieren Sie Ihre PRO-Lizenz."
                    )
                    return
                }
                // A fresh ConnectionState drops any earlier code, room or error, so nothing from a
                // previous attempt stays visible.
                owner.formState.value = ConnectionState(isLoading = true)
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
                    // A Result failure goes to onFailure; only exceptions thrown outright reach
                    // the catch below.
                    owner.chatRepository.createChatRoom(uid)
                        .onSuccess { room ->
                            owner.formState.value = owner.formState.value.copy(
                                connectionCode = room.connectionCode,
                                chatRoom = room,
                                isLoading = false,
                                isWaitingForConnection = true,
                                isConnected = room.user2Id.isNotEmpty()
                            )
                            val roomId = room.id
                            // Watching the new room runs in its own coroutine, so this action
                            // finishes while message updates keep arriving; it replaces the
                            // watcher of a room created before.
                            owner.roomWatcher?.cancel()
                            owner.roomWatcher = owner.viewModelScope.launch { ChatRoomActionCoroutine(owner, roomId, 3).run() }
                        }
                        .onFailure { e ->
                            owner.formState.value = owner.formState.value.copy(
                                isLoading = false,
                                error = "Fehler beim Erstellen des ChatRooms: ${e.message}"
                            )
                        }
                } catch (e: Exception) {
                    // Exceptions thrown by createChatRoom itself or inside the onSuccess block end
                    // up here.
                    owner.formState.value = owner.formState.value.copy(
                        isLoading = false,
                        error = "Unerwarteter Fehler: ${e.message}"
                    )
                }
            }
            else -> {
                // Any caseId other than 0, 1 or 2 runs this branch; case 0 launches it with 3.
                val uid = owner.roomName
                if (uid != null) {
                    val repository = owner.chatRepository
                    println("Debug: getUserChatRooms aufgerufen f\u00fcr User: $uid")
                    // The catch on the flow turns an error raised during collection into a single
                    // empty list, after which the flow completes.
                    val rooms: Flow<List<ChatRoomSummary>> = try {
                        // Only the user's active rooms are kept; a user in no rooms gets an empty
                        // list.
                        repository.getUserChatRooms(uid)
                            .catch { emit(emptyList()) }
                    } catch (e: Exception) {
                        println("Debug: Exception in getUserChatRooms: ${e.message}")
                        e.printStackTrace()
                        // An exception while building the flow gives a flow that emits one empty
                        // list.
                        flowOf(emptyList())
                    }
                    // Suspends for as long as the flow emits; each new list replaces chatRooms and
                    // keeps the rest of chatState.
                    rooms.collect { list -> owner.chatState.value = owner.chatState.value.copy(chatRooms = list) }
                }
            }
        }
    }
}
