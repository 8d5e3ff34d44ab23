package chatrooms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.model.ChatRoomSummary

/**
 * A chat room in the overview: its name and whether the partner is connected, or the code to wait on.
 * Tapping opens the room; the delete button deletes it.
 */
@Composable
fun ChatRoomCard(summary: ChatRoomSummary, onOpen: () -> Unit, onDelete: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth(), onClick = onOpen) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(summary.name, style = MaterialTheme.typography.titleMedium)
                Text(if (summary.partnerConnected) "Verbunden" else "Warte auf Partner (Code ${summary.connectionCode})")
            }
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, "Chat löschen") }
        }
    }
}
