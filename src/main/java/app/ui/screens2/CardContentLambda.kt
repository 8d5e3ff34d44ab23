/*
 * Renders one of three card bodies chosen by kind, and captured holds that body's input: a click
 * callback for kind 0, a DecryptedChatMessage for kind 1, and a Person for any other kind. The
 * ColumnScope parameter is never used, and each branch emits its own layout. If captured has the
 * wrong type for the kind, the cast at the top of that branch throws ClassCastException before
 * anything is drawn.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage
import com.renvotia.debtbuddyapp.model.Person
import ui.BlurredAmount

/**
 * Card content selected by [kind]: the PRO notice of the chat overview (0),
 * a chat message bubble (1) and the balance row of a person (any other kind).
 */
class CardContentLambda(val captured: Any?, val kind: Int) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = captured as () -> Unit
                // The column is padded 16dp on every side and stacks a title, a message and a
                // button, with 4dp between the title and the message and 12dp before the button.
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // These texts are literal strings, while the balance label further down is
                    // read from string resources.
                    Text(
                        text = "🔒 Chat-Funktion",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                    Spacer(
                        modifier = Modifier.height(4.dp)
                    )
                    Text(
                        text = "Die sichere Chat-Funktion ist nur für PRO-Nutzer verfügbar. " +
                            "Aktivieren Sie Ihre PRO-Lizenz, um verschlüsselte Chats zu nutzen.",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                    Spacer(
                        modifier = Modifier.height(12.dp)
                    )
                    // The captured callback is passed through unchanged, so a press calls whatever
                    // the caller supplied. Only the container colour is overridden, and it is set
                    // to the theme's primary colour.
                    Button(
                        onClick = onClick,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        )
                    ) {
                        Text("PRO aktivieren")
                    }
                }
            }
            // This branch draws only the message text with 12dp padding and sets no shape or
            // alignment of its own.
            1 -> {
                val message = captured as DecryptedChatMessage

                Text(
                    text = message.content,
                    modifier = Modifier.padding(12.dp),
                    color = if (message.isFromCurrentUser) {
                        // Messages sent by the current user take onPrimary, and all others take
                        // onSurfaceVariant.
                        MaterialTheme.colorScheme.onPrimary
                    } else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            else -> {
                // Any kind other than 0 and 1 ends up here, so a mistyped kind shows up as a
                // failed cast when captured is not a Person.
                val person = captured as Person

                // Balance Display
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row fills the width, spreads the label and the amount evenly, and
                    // centres them vertically.
                    Text(
                        text = stringResource(R.string.balance_label),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The colour depends only on the sign of the balance. isPrivate is handed to
                    // BlurredAmount unchanged, together with the balance.
                    BlurredAmount(
                        person.balance,
                        person.isPrivate,
                        color = when {
                            // For example, 12.5 takes the first colour and -3.0 takes the second,
                            // while 0.0, -0.0 and NaN fail both tests and take the third.
                            person.balance > 0.0 -> Color(0xFF4CAF50)
                            person.balance < 0.0 -> Color(0xFFE53935)
                            else -> Color(0xFF9E9E9E)
                        },
                        style = MaterialTheme.typography.headlineMedium.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    }
}
