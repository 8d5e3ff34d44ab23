package app.chat2

import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage

/**
 * Immutable; change the screen by copying with new values.
 */
data class ChatUiState(
    val chatRooms: List<ChatRoomSummary>,
    val selectedChatRoomId: String?,
    val messages: List<DecryptedChatMessage>,
    val messageInput: String,
    val isLoading: Boolean,
    val isSending: Boolean,
    val error: String?,
    val isEditingChatName: Boolean,
    val editingChatName: String
)
