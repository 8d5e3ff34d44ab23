/*
 * Draws one lazy list row from items at index. Kind 0 shows a chat room card backed by a
 * ChatViewModel held in target, and any other kind shows a person row. Click handlers are
 * remembered and keyed on their inputs, so a row gets new handler objects only when the callback,
 * the view model or the item changes. index must lie within items.
 */
package app.ui.screens2

import actions.PersonActionLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat2.ChatViewModel
import chatrooms.ChatRoomCard
import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import com.renvotia.debtbuddyapp.model.Person
import persons.PersonListItem

/**
 * Lazy list item content: kind 0 shows a chat room, other kinds show a person.
 */
class LazyItemContentLambda(
    val items: List<*>,
    val onClick: Function1<*, *>?,
    val target: Any?,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            // Chat room item
            0 -> {
                val viewModel = target as ChatViewModel
                val summary = items[index] as ChatRoomSummary
                // ChatRoomClickLambda with kind 0 calls onClick with the room's id.
                val onOpen = remember(onClick, summary) { ChatRoomClickLambda(onClick, summary, 0) }
                // Kind 1 launches ChatRoomActionCoroutine in viewModelScope for this room's id.
                val onDelete = remember(viewModel, summary) { ChatRoomClickLambda(viewModel, summary, 1) }
                ChatRoomCard(summary, onOpen, onDelete)
            }
            // Person item
            else -> {
                // In this branch target is an optional long-click callback and not a view model.
                val onLongClickTarget = target as Function1<*, *>?
                val person = items[index] as Person
                val onOpen = remember(onClick, person) { PersonActionLambda(onClick, person, 0) }
                val isPrivate = person.isPrivate
                // When target is null, no long-click handler is built and PersonListItem receives
                // null.
                val onLongClick = if (onLongClickTarget == null) null else remember(onLongClickTarget, person) {
                    PersonActionLambda(onLongClickTarget, person, 1)
                }
                PersonListItem(person, onOpen, isPrivate, onLongClick)
            }
        }
    }
}
