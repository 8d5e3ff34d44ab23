package app.firestore.watch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.ui.screens2.CardContentLambda
import app.ui.screens2.ComposeLambdas
import androidx.compose.runtime.currentComposer
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage
import compose.material.composeWith

/**
 * Composables that the compiled-style pieces call with an explicit Composer.
 */
object ComposeHelpers {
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
        composeWith(composer) { text = androidx.compose.ui.res.stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
        return text
    }

    /** A chat message as a bubble: own messages on the right in the primary colour, the partner's on the left. */
    @JvmStatic
    @Composable
    fun messageContent(message: DecryptedChatMessage) {
        Box(Modifier.fillMaxWidth(), contentAlignment = if (message.isFromCurrentUser) Alignment.CenterEnd else Alignment.CenterStart) {
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = if (message.isFromCurrentUser) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                ),
            ) {
                CardContentLambda(message, 1)(this)
            }
        }
    }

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
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (isEditing) {
                OutlinedTextField(
                    value = editingName,
                    onValueChange = onNameChange,
                    modifier = Modifier.weight(1f),
                    placeholder = { ComposeLambdas.CHAT_NAME_PLACEHOLDER.invoke(currentComposer, 0) },
                    singleLine = true,
                )
                IconButton(onClick = onSave) { ComposeLambdas.CHAT_SAVE_ICON.invoke(currentComposer, 0) }
                IconButton(onClick = onCancelEditing) { ComposeLambdas.CHAT_CANCEL_ICON.invoke(currentComposer, 0) }
            } else {
                Text(roomName.ifEmpty { "Chat ohne Namen" }, modifier = Modifier.weight(1f))
                IconButton(onClick = onStartEditing) { Icon(Icons.Filled.Edit, "Namen bearbeiten") }
            }
        }
    }

    /** The menu icon that the add menu's button turns. */
    @JvmStatic
    fun menuIcon(): ImageVector = Icons.Filled.Menu
}
