/*
 * Holds one immutable snapshot of a chat screen: the room list, the chosen room, its decrypted
 * messages, the input text, and the loading, sending, error and name-editing flags. The companion
 * copy lets Java code build a changed snapshot by passing every field plus a bit mask of the
 * fields to keep.
 */
package app.chat2

import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage

data class ChatUiState(
    val chatRooms: List<ChatRoomSummary>,
    @JvmField val selectedChatRoomId: String?,
    val messages: List<DecryptedChatMessage>,
    @JvmField val messageInput: String,
    val isLoading: Boolean,
    @JvmField val isSending: Boolean,
    val error: String?,
    @JvmField val isEditingChatName: Boolean,
    @JvmField val editingChatName: String
) {
    companion object {
        /**
         * copy for Java callers: each set bit of [defaults], in field order, keeps that field of
         * [state] instead of the given value.
         */
        @JvmStatic
        fun copy(
            state: ChatUiState,
            chatRooms: List<ChatRoomSummary>?,
            selectedChatRoomId: String?,
            messages: List<DecryptedChatMessage>?,
            messageInput: String?,
            isLoading: Boolean,
            isSending: Boolean,
            error: String?,
            isEditingChatName: Boolean,
            editingChatName: String?,
            defaults: Int,
        ): ChatUiState {
            // Bit n stands for the nth constructor parameter. For defaults = 5 (binary 101),
            // kept(0) and kept(2) are true, so chatRooms and messages come from state and the rest
            // come from the arguments.
            fun kept(bit: Int) = defaults and (1 shl bit) != 0
            return ChatUiState(
                if (kept(0)) state.chatRooms else chatRooms!!,
                if (kept(1)) state.selectedChatRoomId else selectedChatRoomId,
                if (kept(2)) state.messages else messages!!,
                if (kept(3)) state.messageInput else messageInput!!,
                if (kept(4)) state.isLoading else isLoading,
                if (kept(5)) state.isSending else isSending,
                if (kept(6)) state.error else error,
                if (kept(7)) state.isEditingChatName else isEditingChatName,
                if (kept(8)) state.editingChatName else editingChatName!!,
            )
        }
    }
}
