/*
 * Draws one transaction of a person's detail as a row, with a text column taking the free width
 * and edit and delete buttons that call the given handlers. Amounts and times are formatted with
 * fixed German conventions whatever the device locale is.
 */
package app.ui.trial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.Transaction
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/**
 * A transaction of the person detail: the signed amount (masked for a private person), the
 * description and the time, with buttons to edit and to delete it.
 */
@Composable
fun TransactionCard(transaction: Transaction, isPrivate: Boolean, onEdit: () -> Unit, onDelete: () -> Unit) {
    // A new formatter is made on each recomposition; with German currency format 12.5 shows as
    // 12,50 €.
    val euro = NumberFormat.getCurrencyInstance(Locale.GERMANY)
    Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // weight(1f) gives the text column all width left after the two icon buttons, so long
        // descriptions wrap instead of pushing the buttons away.
        Column(modifier = Modifier.weight(1f)) {
            // Sign and colour both follow isLentByMe: money lent gets a plus in the primary
            // colour, money received a minus in the error colour, and for private persons only the
            // amount is masked while the sign stays visible.
            Text(
                (if (transaction.isLentByMe) "+" else "−") + if (isPrivate) "••••••" else euro.format(transaction.amount),
                color = if (transaction.isLentByMe) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            )
            Text(transaction.description)
            // Date reads timestamp as epoch milliseconds, and the short date and time styles
            // follow German ordering.
            Text(
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.GERMANY).format(Date(transaction.timestamp)),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The dialog titles serve as the icons' content descriptions for accessibility services.
        IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, stringResource(R.string.edit_transaction_title)) }
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, stringResource(R.string.delete_transaction_title)) }
    }
}
