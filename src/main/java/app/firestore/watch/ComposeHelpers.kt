package app.firestore.watch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.screens2.CardContentLambda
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
}
