package app.chat2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.license.LicenseManager
import chat.firebase.ChatRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val licenseManager: LicenseManager
) : ViewModel() {

    // Chat-spezifischer State
    private val _chatState = kotlinx.coroutines.flow.MutableStateFlow(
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
    val chatStateFlow: StateFlow<ChatUiState> = _chatState.asStateFlow()
    
    // Connection-spezifischer State
    private val _formState = kotlinx.coroutines.flow.MutableStateFlow(ConnectionState())
    val formStateFlow: StateFlow<ConnectionState> = _formState.asStateFlow()
    
    @JvmField
    var roomName: String? = null
    private var isLoading = false
    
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
        return try {
            val result = chatRepository.ensureAnonymousUser().getOrNull()
            roomName = result
            result
        } catch (e: Exception) {
            null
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
        _chatState.value = _chatState.value.copy(
            error = null
        )
        
        // Connection-Fehler zurücksetzen
        _formState.value = _formState.value.copy(
            error = null
        )
    }

    /**
     * Returns an empty string when no room is selected or the selected id is not in chatRooms.
     */
    fun getRoomName(): String {
        val selectedId = _chatState.value.selectedChatRoomId ?: return ""
        return _chatState.value.chatRooms.find { it.id == selectedId }?.name ?: ""
    }
}
