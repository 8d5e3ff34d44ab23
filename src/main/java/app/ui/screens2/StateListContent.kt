/*
 * Serves as a content block for a lazy list: it casts its argument to LazyListScope and the
 * state's value to ChatUiState, then adds one ChatRoomCard per room.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.chat2.ChatUiState
import chatrooms.ChatRoomCard

/** A lazy list's content from a state: kind 1 lists the state's chat rooms as cards. */
@Suppress("UNUSED_PARAMETER")
class StateListContent(val state: State<*>, val kind: Int) : (Any?) -> Any? {
    /**
     * Either cast throws ClassCastException for a different scope or state value, and returning
     * Unit fits the (Any?) -> Any? signature.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items((state.value as ChatUiState).chatRooms) { room -> ChatRoomCard(room, {}, {}) }
        return Unit
    }
}
