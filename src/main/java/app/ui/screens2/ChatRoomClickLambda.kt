package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.chat2.ChatRoomActionCoroutine
import app.chat2.ChatViewModel
import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import kotlinx.coroutines.launch

/**
 * Click action for a chat room: kind 0 passes the room id to a callback,
 * other kinds start a coroutine for the room in the [ChatViewModel].
 */
class ChatRoomClickLambda(
    val callback: Any?,
    val summary: ChatRoomSummary,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onOpen = callback as (String) -> Unit
                // The callback receives only the room id.
                onOpen(summary.id)
            }
            else -> {
                val viewModel = callback as ChatViewModel
                val chatRoomId = summary.id
                // Runs in viewModelScope, so it outlives the composition and is cancelled with the
                // view model.
                viewModel.viewModelScope.launch(block = ChatRoomActionCoroutine(viewModel, chatRoomId, null, 2))
            }
        }
    }
}
