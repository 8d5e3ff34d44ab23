/*
 * Draws the summary card through a passed composer: the given balance as the headline, then what
 * is owed to the user and what the user owes, both summed from the persons' balances.
 */
package app.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.Person
import compose.material.composeWith
import java.text.NumberFormat
import java.util.Locale

/** The home screen's summary card. */
object SummaryCards {
    /** The total balance, and what others owe and what is owed to them, in euros. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun summaryCard(persons: List<Person>, balance: Double, composer: Composer, changed: Int) = composeWith(composer) {
        // Always German euro format, whatever the device locale; for example, 1234.5 prints as
        // 1.234,50 €.
        val euro = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(R.string.balance_label), style = MaterialTheme.typography.titleMedium)
                // balance is printed as passed in, not summed from persons.
                Text(euro.format(balance), style = MaterialTheme.typography.headlineSmall)
                // Only positive balances count here; balances 20, -5 and -7.5 give 20,00 €.
                Text("Mir geschuldet: " + euro.format(persons.filter { it.balance > 0 }.sumOf { it.balance }))
                // Negative balances are negated before summing, so the same list gives 12,50 €;
                // zero balances count in neither line, and an empty list gives 0,00 € in both.
                Text("Ich schulde: " + euro.format(persons.filter { it.balance < 0 }.sumOf { -it.balance }))
            }
        }
    }
}
