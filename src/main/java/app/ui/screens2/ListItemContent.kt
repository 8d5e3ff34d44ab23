package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.firestore.watch.ComposeHelpers
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage

/**
 * The chat room's list item: the message at the item's index as a bubble.
 */
@Suppress("UNUSED_PARAMETER")
fun ListItemContent(messages: List<DecryptedChatMessage>, kind: Int): @Composable LazyItemScope.(Int) -> Unit =
    { index -> ComposeHelpers.messageContent(messages[index]) }
