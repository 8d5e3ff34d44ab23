/*
 * Lays out one room of the chat overview as a full-width clickable card holding a row, whose
 * weighted left part is filled by ScreenContentLambda2 and whose right end holds a delete button.
 * The same onOpen handler goes both to the card and to the content lambda, so either tap opens the
 * room.
 */
package chatrooms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ScreenContentLambda2
import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A chat room in the overview: ScreenContentLambda2's row (kind 3: its name, code, time and
 * whether the partner is connected, with a button that opens it) and a button that deletes it.
 * Tapping the card opens the room too.
 */
@Composable
fun ChatRoomCard(summary: ChatRoomSummary, onOpen: () -> Unit, onDelete: () -> Unit) {
    // remember keeps one formatter per card across recompositions instead of building it each
    // time.
    val dateFormat = remember { SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY) }
    Card(modifier = Modifier.fillMaxWidth(), onClick = onOpen) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A new ScreenContentLambda2 is created on every recomposition and invoked straight
            // away with a null scope and changed mask 0.
            Box(Modifier.weight(1f)) { ScreenContentLambda2(summary, onOpen, dateFormat, 3).invoke(null, currentComposer, 0) }
            // This content description is a fixed German string rather than a resource.
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, "Chat löschen") }
        }
    }
}
