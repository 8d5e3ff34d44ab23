package com.renvotia.debtbuddyapp

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chat2.ChatActionCoroutine
import app.chat2.ChatRoomActionCoroutine
import app.chat2.ChatViewModel
import app.compose.DispatchAction
import app.firestore.watch.ComposeHelpers
import app.ui.screens2.CardContentLambda
import app.ui.screens2.ChatActionLambda
import app.ui.screens2.ComposeLambdas
import app.ui.screens2.ListContentLambda
import app.ui.screens2.MultiplexLambda
import app.ui.screens2.SendButtonContent
import app.ui.screens2.TopBarContent
import app.ui.screens2.ViewModelLaunchLambda
import com.renvotia.debtbuddyapp.licensing.LicenseActivity
import kotlinx.coroutines.launch

/**
 * The Chat tab: the overview of the rooms, a new connection (create or join with a code), and a
 * room's messages.
 */
@Composable
fun ChatTab(viewModel: ChatViewModel, bottomBar: @Composable () -> Unit) {
    var screen by rememberSaveable { mutableStateOf("overview") }
    var chatId by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        ViewModelLaunchLambda(viewModel, 0).invoke(this) // expired rooms go
        ChatActionCoroutine(viewModel, 0).run() // the user, then the room list
    }
    when (screen) {
        "connection" -> ChatConnectionScreen(viewModel, onBack = { screen = "overview" }, bottomBar)
        "chat" -> chatId?.let { id -> ChatRoomScreen(viewModel, id, onBack = { screen = "overview" }) }
            ?: LaunchedEffect(Unit) { screen = "overview" }
        else -> ChatOverviewScreen(
            viewModel,
            onOpen = { id ->
                chatId = id
                viewModel.chatState.value = viewModel.chatState.value.copy(selectedChatRoomId = id, messages = emptyList(), isLoading = true)
                screen = "chat"
            },
            onNewConnection = { screen = "connection" },
            bottomBar,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatOverviewScreen(viewModel: ChatViewModel, onOpen: (String) -> Unit, onNewConnection: () -> Unit, bottomBar: @Composable () -> Unit) {
    val context = LocalContext.current
    val roomState = viewModel.chatStateFlow.collectAsState()
    val state by roomState
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposeLambdas.CHAT_OVERVIEW_TITLE.invoke(currentComposer, 0) },
                actions = { IconButton(onClick = onNewConnection) { ComposeLambdas.CHAT_OVERVIEW_ADD_ICON.invoke(currentComposer, 0) } },
            )
        },
        bottomBar = bottomBar,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (!viewModel.licenseManager.hasProLicense()) {
                Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                    CardContentLambda({ context.startActivity(Intent(context, LicenseActivity::class.java)) }, 0)(this)
                }
            }
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (state.chatRooms.isEmpty()) {
                Text("Noch keine Chats", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = ListContentLambda(roomState, onOpen, viewModel, 0))
            OutlinedButton(onClick = onNewConnection, modifier = Modifier.fillMaxWidth()) { Text("Neue Verbindung") }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatConnectionScreen(viewModel: ChatViewModel, onBack: () -> Unit, bottomBar: @Composable () -> Unit) {
    val form = viewModel.formStateFlow.collectAsState()
    val createCode = remember(viewModel) { ChatActionLambda(viewModel, 0) }
    val clipboard = LocalClipboardManager.current
    val code = remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposeLambdas.CHAT_CONNECTION_TITLE.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { ComposeLambdas.CHAT_CONNECTION_BACK_ICON.invoke(currentComposer, 0) } },
            )
        },
        bottomBar = bottomBar,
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
                if (form.value.isConnected) Text("Verbunden")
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatRoomScreen(viewModel: ChatViewModel, roomId: String, onBack: () -> Unit) {
    val state = viewModel.chatStateFlow.collectAsState()
    val confirmDeleteAllState = remember { mutableStateOf(false) }
    var confirmDeleteAll by confirmDeleteAllState
    val editName = remember(viewModel) { MultiplexLambda(viewModel, 0) }
    val startEditing = remember(viewModel) { ChatActionLambda(viewModel, 2) }
    val cancelEditing = remember(viewModel) { ChatActionLambda(viewModel, 3) }
    val saveName = remember(viewModel) { ChatActionLambda(viewModel, 4) }
    LaunchedEffect(roomId) { ChatRoomActionCoroutine(viewModel, roomId, 3).run() } // the room's messages
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    ComposeHelpers.ChatTitleBar(
                        viewModel.getRoomName(), state.value.isEditingChatName, state.value.editingChatName,
                        { startEditing() }, { cancelEditing() }, { editName(it) }, { saveName() },
                    )
                },
                navigationIcon = { IconButton(onClick = onBack) { ComposeLambdas.CHAT_BACK_ICON.invoke(currentComposer, 0) } },
                actions = {
                    if (!state.value.isEditingChatName) {
                        TopBarContent(confirmDeleteAllState, 0).invoke(this, currentComposer, 0)
                    }
                },
            )
        },
        bottomBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = state.value.messageInput,
                    onValueChange = { viewModel.chatState.value = viewModel.chatState.value.copy(messageInput = it) },
                    placeholder = { ComposeLambdas.CHAT_MESSAGE_PLACEHOLDER.invoke(currentComposer, 0) },
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = { DispatchAction(3, viewModel, state).invoke() }, enabled = !state.value.isSending) {
                    SendButtonContent(state.value.isSending).invoke(currentComposer, 0)
                }
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (state.value.messages.isEmpty()) {
                Text("Noch keine Nachrichten", Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                LazyColumn(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(state.value.messages.sortedBy { it.timestamp }, key = { it.id }) { ComposeHelpers.messageContent(it) }
                }
            }
        }
    }
    if (confirmDeleteAll) {
        AlertDialog(
            onDismissRequest = { confirmDeleteAll = false },
            title = { ComposeLambdas.CHAT_DELETE_ALL_TITLE.invoke(currentComposer, 0) },
            text = { ComposeLambdas.CHAT_DELETE_ALL_TEXT.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDeleteAll = false
                    viewModel.viewModelScope.launch(block = ChatRoomActionCoroutine(viewModel, roomId, null, 1))
                }) { Text("Löschen") }
            },
            dismissButton = { TextButton(onClick = { confirmDeleteAll = false }) { Text("Abbrechen") } },
        )
    }
}
