package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.CardContentLambda
import com.renvotia.debtbuddyapp.model.Person

/** The person detail's summary card and its placeholder for no transactions. */
object PersonsUi {
    /** The person's balance row. */
    @Composable
    fun summary(person: Person) {
        Column(Modifier.padding(16.dp)) { CardContentLambda(person, 2)(this) }
    }

    @Composable
    fun noTransactions() {
        Text("Noch keine Transaktionen", modifier = Modifier.padding(16.dp))
    }
}
