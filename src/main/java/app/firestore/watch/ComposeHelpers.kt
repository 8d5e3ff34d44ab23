/*
 * Bridges code that passes a Composer explicitly and ordinary composables, and holds several chat
 * and person screens. The explicit-composer helpers run their body through composeWith, while the
 * composables take their icons and texts from the shared ComposeLambdas and
 * AddPersonDialogComposables singletons. chatRoom ties a ChatViewModel's state flow to a
 * scaffolded screen: a LaunchedEffect resets the selected room and loads its messages, the list
 * re-sorts by timestamp, and a local flag drives the delete-all confirmation, which launches the
 * deletion on the view model's scope.
 */
package app.firestore.watch

import app.compose.AddPersonDialogComposables
import app.compose.DispatchAction
import com.renvotia.debtbuddyapp.model.Person
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chat2.ChatRoomActionCoroutine
import app.chat2.ChatViewModel
import app.ui.screens2.CardContentLambda
import app.ui.screens2.ChatScreenLambda
import app.ui.screens2.ChatSlotLambda
import app.ui.screens2.ComposeLambdas
import app.ui.screens2.SendButtonContent
import app.ui.screens2.TopBarContent
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage
import compose.lazy.LazyItemProvider
import compose.material.composeWith
import kotlinx.coroutines.launch

/**
 * Composables that the compiled-style pieces call with an explicit Composer.
 */
object ComposeHelpers {
    /**
     * Reads a string resource from code that holds only a Composer; the text is copied out of the
     * composeWith block through a local variable.
     */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        var text = ""
        composeWith(composer) { text = stringResource(id) }
        return text
    }

    /** The string resource formatted with the arguments. */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        var text = ""
        // Null arguments become the text "null" because the vararg takes non-null values; for
        // example, a format "%1$s" with [null] yields "null".
        composeWith(composer) { text = androidx.compose.ui.res.stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
        return text
    }

    /** A chat message as a bubble: own messages on the right in the primary colour, the partner's on the left. */
    @JvmStatic
    @Composable
    fun messageContent(message: DecryptedChatMessage) {
        // isFromCurrentUser decides both the side and the colour below, so an own message is
        // always right-aligned and in the primary colour.
        Box(Modifier.fillMaxWidth(), contentAlignment = if (message.isFromCurrentUser) Alignment.CenterEnd else Alignment.CenterStart) {
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = if (message.isFromCurrentUser) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                ),
            ) {
                // The card body is CardContentLambda kind 1, invoked with the card's ColumnScope
                // and the message.
                CardContentLambda(message, 1)(this)
            }
        }
    }

    /** A decoration: content gets the modifier to lay itself out with. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Decorate(modifier: Modifier, content: (Any?) -> Unit, composer: Composer, changed: Int) = content(modifier)

    /** What the chat overview shows while there are no rooms. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun emptyChat(composer: Composer, changed: Int) = composeWith(composer) {
        // The German text is fixed here rather than taken from a string resource, so it does not
        // follow the device language.
        Text("Noch keine Chats", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /** A chat message as a list item, for pieces that hand over their composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun chatMessageItem(message: DecryptedChatMessage, composer: Composer, changed: Int) = composeWith(composer) { messageContent(message) }

    /**
     * A chat room's title: its name (or "Chat ohne Namen") with a button to rename it, or while
     * renaming the name field with buttons to save and to cancel.
     */
    @JvmStatic
    @Composable
    fun ChatTitleBar(
        roomName: String,
        isEditing: Boolean,
        editingName: String,
        onStartEditing: () -> Unit,
        onCancelEditing: () -> Unit,
        onNameChange: (String) -> Unit,
        onSave: () -> Unit,
    ) {
        // In both branches the main element takes weight 1, so the icon buttons keep their size
        // and the name or field fills the rest of the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (isEditing) {
                // The field shows editingName as given and only reports edits through
                // onNameChange, so the caller owns the text.
                OutlinedTextField(
                    value = editingName,
                    onValueChange = onNameChange,
                    modifier = Modifier.weight(1f),
                    placeholder = { ComposeLambdas.CHAT_NAME_PLACEHOLDER.invoke(currentComposer, 0) },
                    singleLine = true,
                )
                // Saving and cancelling only call back; leaving edit mode depends on the caller
                // switching isEditing.
                IconButton(onClick = onSave) { ComposeLambdas.CHAT_SAVE_ICON.invoke(currentComposer, 0) }
                IconButton(onClick = onCancelEditing) { ComposeLambdas.CHAT_CANCEL_ICON.invoke(currentComposer, 0) }
            } else {
                // The whole name is a button, so tapping anywhere on it starts editing;
                // ChatSlotLambda kind 1 draws roomName in the button's RowScope.
                TextButton(onClick = onStartEditing, modifier = Modifier.weight(1f)) { ChatSlotLambda(roomName, 1).invoke(this, currentComposer, 0) }
            }
        }
    }

    /** The menu icon that the add menu's button turns. */
    @JvmStatic
    fun menuIcon(): ImageVector = Icons.Filled.Menu

    /**
     * A chat room on the view model: its title (renaming it), its messages, the input bar, and
     * deleting all messages. Opening it selects the room and loads its messages.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun chatRoom(chatId: String, onBack: () -> Unit, viewModel: ChatViewModel) {
        // The State object, not its value, is passed to the slot lambdas, so each slot reads the
        // latest value when it runs.
        val state = viewModel.chatStateFlow.collectAsState()
        // The flag is kept by remember, not rememberSaveable, so an open confirmation closes if
        // the activity is recreated; TopBarContent receives the state so that it can open the
        // confirmation.
        val confirmDeleteAllState = remember { mutableStateOf(false) }
        var confirmDeleteAll by confirmDeleteAllState
        // Keyed on chatId: a new id cancels the running effect and repeats the reset and the load,
        // while recomposition with the same id does not.
        LaunchedEffect(chatId) {
            // A null roomWatcher is skipped by the safe call; otherwise the previous room's
            // watcher is cancelled before the state switches.
            viewModel.roomWatcher?.cancel()
            // Clearing messages and setting isLoading before the load keeps the previous room's
            // messages from showing under the new id.
            viewModel.chatState.value = viewModel.chatState.value.copy(selectedChatRoomId = chatId, messages = emptyList(), isLoading = true)
            ChatRoomActionCoroutine(viewModel, chatId, 3).run() // the room's messages
        }
        // The title and the input bar are ChatScreenLambda kinds 0 and 1 over the same collected
        // state.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ChatScreenLambda(viewModel, state, 0).invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = onBack) { ComposeLambdas.CHAT_BACK_ICON.invoke(currentComposer, 0) } },
                    actions = {
                        if (!state.value.isEditingChatName) {
                            // The actions are hidden while the name is being edited, so the bar
                            // then holds only the name field and its buttons.
                            TopBarContent(confirmDeleteAllState, 0).invoke(this, currentComposer, 0)
                        }
                    },
                )
            },
            bottomBar = { ChatScreenLambda(viewModel, state, 1).invoke(currentComposer, 0) },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                // isLoading is not checked, so this hint also shows while the first load is still
                // running.
                if (state.value.messages.isEmpty()) {
                    Text("Noch keine Nachrichten", Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    LazyColumn(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Messages are sorted oldest first on every recomposition of the list.
                        // Message ids are the item keys, and LazyColumn throws on duplicate keys,
                        // so ids must be unique.
                        items(state.value.messages.sortedBy { it.timestamp }, key = { it.id }) { messageContent(it) }
                    }
                }
            }
        }
        // The dialog sits beside the scaffold and shows while the flag is set; dismissing it or
        // pressing either button clears the flag.
        if (confirmDeleteAll) {
            // Confirm clears the flag, then launches ChatRoomActionCoroutine kind 1 on
            // viewModelScope, so the deletion keeps running if this screen leaves composition.
            AlertDialog(
                onDismissRequest = { confirmDeleteAll = false },
                title = { ComposeLambdas.CHAT_DELETE_ALL_TITLE.invoke(currentComposer, 0) },
                text = { ComposeLambdas.CHAT_DELETE_ALL_TEXT.invoke(currentComposer, 0) },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDeleteAll = false
                        viewModel.viewModelScope.launch(block = ChatRoomActionCoroutine(viewModel, chatId, null, 1))
                    }) { Text("Löschen") }
                },
                dismissButton = { TextButton(onClick = { confirmDeleteAll = false }) { Text("Abbrechen") } },
            )
        }
    }

    /**
     * Asks for a name; a blank name adds nobody (DispatchAction case 0).
     */
    @JvmStatic
    @Composable
    fun addPersonDialog(onDismiss: () -> Unit, onAddPerson: (Person) -> Unit) {
        // The name survives recomposition but resets when the dialog leaves composition;
        // DispatchAction gets the state itself, so it reads the text at click time.
        val name = remember { mutableStateOf("") }
        // Title, field label and button labels are the add-person dialog's composable singletons.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { AddPersonDialogComposables.addPersonTitle.invoke(currentComposer, 0) },
            text = {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { AddPersonDialogComposables.addPersonNameLabel.invoke(currentComposer, 0) },
                    singleLine = true,
                )
            },
            confirmButton = {
                TextButton(onClick = { DispatchAction(0, onAddPerson, name).invoke() }) {
                    // The confirm label takes the button's RowScope as its receiver argument.
                    AddPersonDialogComposables.addPersonConfirm.invoke(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { AddPersonDialogComposables.addPersonCancel.invoke(this, currentComposer, 0) }
            },
        )
    }

    /** The label of the button that checks for updates. */
    @Composable
    fun appUpdateContent() {
        // A fixed German label, outside the string resources.
        Text("Nach Updates suchen")
    }

    /** A chat room's input bar: the message field and the send button, which shows progress while sending. */
    @JvmStatic
    @Composable
    fun MessageInputBar(messageInput: String, onMessageChange: (String) -> Unit, onSend: () -> Unit, isSending: Boolean) {
        // The send button is disabled while isSending, so a second tap cannot start another send;
        // the text field stays editable.
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = messageInput,
                onValueChange = onMessageChange,
                placeholder = { ComposeLambdas.CHAT_MESSAGE_PLACEHOLDER.invoke(currentComposer, 0) },
                modifier = Modifier.weight(1f),
            )
            // SendButtonContent gets the same flag, so the button's look and its enabled state
            // change together.
            IconButton(onClick = onSend, enabled = !isSending) { SendButtonContent(isSending).invoke(currentComposer, 0) }
        }
    }

    /** A lazy item under its saved state: the provider renders the item at index with key. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun RenderItem(provider: LazyItemProvider, key: Any?, index: Int, stateHolder: Any?, composer: Composer, changed: Int) =
        composeWith(composer) { (stateHolder as SaveableStateHolder).SaveableStateProvider(key!!) { provider.RenderItem(index, key, currentComposer, 0) } }

    /** The store's failed assertion: the message formatted with the arguments. */
    @JvmStatic
    fun fail(format: String, vararg args: Any?): Nothing = throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
}
