package app.ui.connection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat2.ChatViewModel
import app.compose.DispatchAction
import app.ui.screens2.ChatActionLambda
import app.ui.screens2.ComposeLambdas

object ConnectionComposables {
    /**
     * A new chat connection: make a code to share or connect with one. continueAction goes back;
     * once connected, view2 opens the room.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun connection(continueAction: () -> Unit, view2: (String) -> Unit) {
        val viewModel: ChatViewModel = viewModel()
        val form = viewModel.formStateFlow.collectAsState()
        val createCode = remember(viewModel) { ChatActionLambda(viewModel, 0) }
        val clipboard = LocalClipboardManager.current
        val code = remember { mutableStateOf("") }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ComposeLambdas.CHAT_CONNECTION_TITLE.invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = continueAction) { ComposeLambdas.CHAT_CONNECTION_BACK_ICON.invoke(currentComposer, 0) } },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(
                    onClick = { createCode() },
                    enabled = !form.value.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Verbindungscode erstellen") }
                if (form.value.connectionCode.isNotEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(form.value.connectionCode, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
                        IconButton(onClick = { DispatchAction(1, clipboard, form).invoke() }) {
                            ComposeLambdas.CHAT_CONNECTION_COPY_ICON.invoke(currentComposer, 0)
                        }
                    }
                    if (form.value.isWaitingForConnection && !form.value.isConnected) Text("Warte auf Partner …")
                    if (form.value.isConnected) {
                        Text("Verbunden")
                        form.value.chatRoom?.let { room -> Button(onClick = { view2(room.id) }) { Text("Chat öffnen") } }
                    }
                }
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it.uppercase() },
                    label = { ComposeLambdas.CHAT_CONNECTION_CODE_LABEL.invoke(currentComposer, 0) },
                    placeholder = { ComposeLambdas.CHAT_CONNECTION_CODE_PLACEHOLDER.invoke(currentComposer, 0) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedButton(onClick = { DispatchAction(2, viewModel, code).invoke() }, enabled = !form.value.isLoading, modifier = Modifier.fillMaxWidth()) {
                    Text("Mit Code verbinden")
                }
                if (form.value.isLoading) CircularProgressIndicator()
                if (!form.value.error.isNullOrEmpty()) Text(form.value.error!!, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
