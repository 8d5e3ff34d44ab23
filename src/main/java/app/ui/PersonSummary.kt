/*
 * Holds person-screen composables and two adapters for callers that pass a composer and raw
 * function types. personsList casts the untyped callbacks to (Any?) -> Unit and delegates to the
 * top-level app.ui.personsList; a callback expecting another argument type fails only when it is
 * called. lazyColumn casts content the same way and forwards to ListLayout.layout. It fills a null
 * alignment, modifier, arrangement or padding with start alignment, the empty Modifier, top
 * arrangement and zero padding, while flingBehavior stays null when not given.
 */
package app.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.CardContentLambda
import com.renvotia.debtbuddyapp.model.Person
import lists.ListLayout

/**
 * The person detail's summary card and its placeholder for no transactions; the home screen's person
 * list; and a lazy column for pieces that hand over their composer.
 */
object PersonsUi {
    /** The person's balance row. */
    @Composable
    fun summary(person: Person) {
        // The Column's 16 dp padding surrounds the row, and CardContentLambda kind 2 draws the
        // person's balance in the ColumnScope.
        Column(Modifier.padding(16.dp)) { CardContentLambda(person, 2)(this) }
    }

    @Composable
    fun noTransactions() {
        // It uses the same 16 dp inset as the summary, so the placeholder lines up with it.
        Text("Noch keine Transaktionen", modifier = Modifier.padding(16.dp))
    }

    /** The persons as rows (a tap selects one, a long press toggles its privacy), or a hint while there are none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun personsList(persons: List<Person>, onSelect: Function1<*, *>, onTogglePrivacy: Function1<*, *>, composer: Composer, changed: Int) =
        app.ui.personsList(persons, onSelect as (Any?) -> Unit, onTogglePrivacy as (Any?) -> Unit, composer, changed)

    /** ListLayout's LazyColumn, with the defaults for what the caller leaves out. */
    @JvmStatic
    fun lazyColumn(
        changed: Int, changed1: Int, composer: Composer, content: Function1<*, *>, alignment: Alignment.Horizontal?, modifier: Modifier?,
        flingBehavior: FlingBehavior?, arrangement: Arrangement.Vertical?, padding: PaddingValues?, state: LazyListState, reverseLayout: Boolean,
    ) = @Suppress("UNCHECKED_CAST") ListLayout.layout(
        changed, changed1, composer, content as (Any?) -> Any?, alignment ?: Alignment.Start, modifier ?: Modifier, flingBehavior, arrangement ?: Arrangement.Top,
        padding ?: PaddingValues(0.dp), state, reverseLayout,
    )
}
