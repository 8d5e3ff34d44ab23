/*
 * Trailing-icon slot called with a raw composer. When no person is preselected, it draws a button
 * whose arrow points up while the list is open and down while it is closed, and each click flips
 * the shared expanded state. With a person, it emits nothing.
 */
package app.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.Person
import compose.material.composeWith

/**
 * The trailing icon of the add-transaction dialog's person field (its one kind, 1, with the
 * composer and change flags): without a preselected person, an arrow that opens or closes the
 * list of persons.
 */
class PersonFieldContent(
    @Suppress("unused") private val kind: Int,
    private val person: Person?,
    private val expanded: MutableState<Boolean>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (person == null) {
            composeWith(composer as Composer) {
                // Reading expanded.value during composition makes the arrow recompose whenever the
                // state changes, including changes made elsewhere.
                IconButton(onClick = { expanded.value = !expanded.value }) {
                    Icon(painterResource(if (expanded.value) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down), contentDescription = stringResource(R.string.choose_person))
                }
            }
        }
        // kind and changed are never read, and the slot always returns Unit.
        return Unit
    }
}
