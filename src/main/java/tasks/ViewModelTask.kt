/*
 * A suspend function object that runs one ChatViewModel task, chosen by kind, inside a coroutine.
 */
package tasks

import app.chat2.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A chat view model task launched as a coroutine body. Kind 4 renames the room; a failure is shown
 * as the chat error, and the room list watcher shows the new name.
 */
class ViewModelTask(
    private val owner: ChatViewModel,
    private val roomId: String,
    private val name: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind but 4 throws IllegalStateException when invoked, not when constructed.
        check(kind == 4) { "Unknown task $kind" }
        // Success changes nothing here; on failure, only the error field of the copied chat state
        // changes.
        owner.chatRepository.renameChatRoom(roomId, name)
            .onFailure { e ->
                owner.chatState.value = owner.chatState.value.copy(error = "Fehler beim Umbenennen: ${e.message}")
            }
    }
}
