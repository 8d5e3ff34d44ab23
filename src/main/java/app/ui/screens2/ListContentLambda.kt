/*
 * Acts as a one-argument lambda that casts its argument and captured fields differently for each
 * kind. Kind 0 and the default kind both fill a LazyListScope with one item per list element. Each
 * row is drawn by LazyItemContentLambda, and ListIndexLambda supplies its content type. Kind 1
 * instead treats the argument as the edited Transaction. It passes the original and updated
 * transactions to the save callback, then clears the editing name.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat2.ChatUiState
import app.chat2.ChatViewModel
import com.renvotia.debtbuddyapp.model.Transaction

class ListContentLambda(
    private val source: Any?,
    private val onClick: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(itemBuilder: Any?) {
        when (kind) {
            // Chat room list inside a LazyColumn
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val uiState = source as State<ChatUiState>
                val onChatRoomClick = onClick as Function1<*, *>?
                val viewModel = extra as ChatViewModel
                val scope = itemBuilder as LazyListScope
                // Read once per invocation, so the item count and the row builder use the same
                // chatRooms list.
                val chatRooms = uiState.value.chatRooms
                val itemContent = LazyItemContentLambda(chatRooms, onChatRoomClick, viewModel, 0)

                scope.items(chatRooms.size, contentType = ListIndexLambda(chatRooms, 0)) { index ->
                    itemContent(this, index)
                }
            }

            // Saves the edited transaction and closes the editor
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onSave = source as (Transaction, Transaction) -> Unit
                val editingTransaction = onClick as Transaction
                @Suppress("UNCHECKED_CAST")
                val editingTransactionName = extra as MutableState<String?>
                // The lambda argument is the updated copy, and onClick holds the transaction as it
                // was before editing.
                val updatedTransaction = itemBuilder as Transaction
                onSave.invoke(editingTransaction, updatedTransaction)
                // Cleared only after onSave returns, so an exception from onSave leaves the
                // editing name set.
                editingTransactionName.value = null
            }

            else -> {
                val items = source as List<*>
                val onItemClick = onClick as Function1<*, *>?
                val onDelete = extra as Function1<*, *>?
                val scope = itemBuilder as LazyListScope
                val itemContent = LazyItemContentLambda(items, onItemClick, onDelete, 1)

                // Here ListIndexLambda uses variant 3 and LazyItemContentLambda uses variant 1,
                // where the chat list uses 0 and 0.
                scope.items(items.size, contentType = ListIndexLambda(items, 3)) { index ->
                    itemContent(this, index)
                }
            }
        }
    }

}
