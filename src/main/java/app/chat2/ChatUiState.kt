package app.chat2

import com.renvotia.debtbuddyapp.model.ChatRoom
import com.renvotia.debtbuddyapp.model.Transaction

/**
 * Immutable; change the screen by copying with new values.
 */
data class ChatUiState(
    val chatRooms: List<ChatRoom>,
    val selectedChatRoomId: String?,
    val messages: List<Transaction>,
    val messageInput: String,
    val isLoading: Boolean,
    val isSending: Boolean,
    val error: String?,
    val isEditingChatName: Boolean,
    val editingChatName: String
)
