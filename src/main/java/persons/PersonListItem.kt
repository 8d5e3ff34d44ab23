/*
 * Composes a person row as a full-width Card with combinedClickable, whose body PersonCardContent
 * draws from the person, the private flag and the sign of the balance.
 */
package persons

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.screens.PersonCardContent
import com.renvotia.debtbuddyapp.model.Person

/**
 * A person in the home list: the person's card, which opens on a tap and, when a long-click action
 * is given, runs it on a long press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PersonListItem(person: Person, onClick: () -> Unit, isPrivate: Boolean, onLongClick: (() -> Unit)?) {
    Card(modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        // Remembered per item, starting false, and handed to PersonCardContent as a MutableState.
        val visibilityState = remember { mutableStateOf(false) }
        // A balance of 20 passes true then false, -5 passes false then true, and 0 passes false
        // for both; the returned function is invoked at once.
        PersonCardContent(isPrivate, person.balance > 0, person.balance < 0, person, person.balance, visibilityState)()
    }
}
