/*
 * A no-argument callback that builds a ChatStateCallback of kind 1 from the view model and the tab
 * state.
 */
package navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.brivevia.ChatStateCallback
import app.chat2.MainViewModel

/**
 * The bottom bar's chat item: shows the chat tab and stops editing a chat's name. The main
 * state is handed in with it but not read.
 */
class ChatTabSelectLambda(
    private val viewModel: MainViewModel,
    private val selectedTab: MutableState<String>,
    @Suppress("unused") private val uiState: State<*>,
) : () -> Unit {
    override fun invoke() {
        // A new callback object is made on every invocation; nothing is kept between calls.
        ChatStateCallback(viewModel, selectedTab, 1).invoke()
    }
}
