/*
 * Draws the chat connection screen: a top bar with a title and a back button bound to
 * continueAction, over ChatConnectionContent. That content gets the scroll state, the view model,
 * the form state, the clipboard and the code being typed. A launched effect watches the form and
 * calls view2 with the room's id once connected.
 */
package app.ui.connection

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import app.chat2.ChatViewModel
import app.ui.screens2.ChatConnectionContent
import app.ui.screens2.ComposeLambdas

object ConnectionComposables {
    /**
     * A new chat connection on the view model: make a code to share or connect with one.
     * continueAction goes back; once connected, view2 opens the room.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun connection(continueAction: () -> Unit, view2: (String) -> Unit, viewModel: ChatViewModel) {
        // The State object itself, not a snapshot of it, goes to the content, so the content
        // always reads the latest form.
        val form = viewModel.formStateFlow.collectAsState()
        val clipboard = LocalClipboardManager.current
        val code = remember { mutableStateOf("") }
        val room = form.value.chatRoom
        // Keyed on the flag and the room, so it reruns only when one of them changes; e.g.
        // connected with a null room does nothing until a room arrives.
        LaunchedEffect(form.value.isConnected, room) {
            if (form.value.isConnected && room != null) view2(room.id)
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ComposeLambdas.CHAT_CONNECTION_TITLE.invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = continueAction) { ComposeLambdas.CHAT_CONNECTION_BACK_ICON.invoke(currentComposer, 0) } },
                )
            },
        ) { padding -> ChatConnectionContent(rememberScrollState(), viewModel, form, clipboard, code).invoke(padding, currentComposer, 0) }
    }
}
