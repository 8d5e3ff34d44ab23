package app.chat2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.license.LicenseManager
import chat.firebase.ChatRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatViewModel(
    val chatRepository: ChatRepository,
    val licenseManager: LicenseManager
) : ViewModel() {

    // Chat-spezifischer State
    @JvmField
    val chatState = kotlinx.coroutines.flow.MutableStateFlow(
        ChatUiState(
            chatRooms = emptyList(),
            selectedChatRoomId = null,
            messages = emptyList(),
            messageInput = "",
            isLoading = false,
            isSending = false,
            error = null,
            isEditingChatName = false,
            editingChatName = ""
        )
    )
    val chatStateFlow: StateFlow<ChatUiState> = chatState.asStateFlow()
    
    // Connection-spezifischer State
    @JvmField
    val formState = kotlinx.coroutines.flow.MutableStateFlow(ConnectionState())
    val formStateFlow: StateFlow<ConnectionState> = formState.asStateFlow()
    
    @JvmField
    var roomName: String? = null
    var isLoading = false

    /** Watches the messages of the room created last; a newer room or an opened one stops it. */
    var roomWatcher: Job? = null
    
    init {
        loadRoomName()
    }
    
    // Koroutine für Raumnamen-Laden
    suspend fun fetchRoomName(): String? {
        if (roomName != null) return roomName
        if (isLoading) {
            // Auf laufendes Laden warten (höchstens 50 x 100 ms)
            var attempts = 0
            // Polls at most 50 times every 100 ms, about 5 seconds, then returns roomName as it
            // stands, which may still be null.
            while (isLoading && attempts < 50) {
                kotlinx.coroutines.delay(100)
                attempts++
            }
            return roomName
        }
        isLoading = true
        return try {
            val result = chatRepository.ensureAnonymousUser().getOrNull()
            roomName = result
            result
        } catch (e: Exception) {
            null
        } finally {
            isLoading = false
        }
    }
    
    fun loadRoomName() {
        if (isLoading) return
        viewModelScope.launch {
            fetchRoomName()
        }
    }
    
    /**
     * Setzt die Fehler in Chat- und Connection-State zurück
     */
    fun resetStates() {
        // Chat-Fehler zurücksetzen
        chatState.value = chatState.value.copy(
            error = null
        )
        
        // Connection-Fehler zurücksetzen
        formState.value = formState.value.copy(
            error = null
        )
    }

    /**
     * Returns an empty string when no room is selected or the selected id is not in chatRooms.
     */
    fun getRoomName(): String {
        val selectedId = chatState.value.selectedChatRoomId ?: return ""
        return chatState.value.chatRooms.find { it.id == selectedId }?.name ?: ""
    }

    /**
     * Signs the anonymous user out after a failed sign-in, so the next action starts a new one.
     */
    fun cleanupFirebaseUser() {
        chatRepository.auth.signOut()
        roomName = null
    }

    /**
     * Joins the room with the typed connection code.
     */
    suspend fun createRoomInternal(connectionCode: String) {
        ChatRoomActionCoroutine(this, connectionCode, 0).run()
    }

    /**
     * Sends the text to the room and empties the input; a failure is shown as the chat error.
     */
    suspend fun sendMessageInternal(chatRoomId: String, senderId: String, text: String) {
        chatState.value = chatState.value.copy(isSending = true)
        chatRepository.sendMessage(chatRoomId, senderId, text.trim())
            .onSuccess { chatState.value = chatState.value.copy(messageInput = "", isSending = false) }
            .onFailure { e -> chatState.value = chatState.value.copy(isSending = false, error = "Fehler beim Senden: ${e.message}") }
    }
}
