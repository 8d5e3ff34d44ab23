/*
 * Acts as a suspend lambda that ignores its CoroutineScope argument. Index 0 launches
 * ChatActionCoroutine variant 1 in the view model's own scope and returns without waiting for it.
 * Any other index calls resetStates directly.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import app.chat2.ChatActionCoroutine
import app.chat2.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewModelLaunchLambda(
    private val viewModel: ChatViewModel,
    private val switchIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (switchIndex) {
            0 -> {
                viewModel.viewModelScope.launch(block = ChatActionCoroutine(viewModel, null, 1))
            }

            else -> {
                viewModel.resetStates()
            }
        }
    }
}
