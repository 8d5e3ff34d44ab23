/*
 * Produces a button label inside a composer passed as an untyped argument; the scope argument and
 * the changed flag are ignored, and the state is read on every call.
 */
package screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat2.ConnectionState
import compose.material.composeWith

/**
 * The label of a chat connection card's button (in the button's row, with the composer and change
 * flags), 0 creating a code and 1 connecting with one; a small progress indicator takes its place
 * while the connection state is loading.
 */
class ConnectionButtonContent(private val state: State<ConnectionState>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // Loading is tested first, so the 20dp indicator replaces either label. When not
            // loading, kind 0 gets the code text, and every other kind, not only 1, gets the
            // connect text.
            when {
                state.value.isLoading -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                kind == 0 -> Text("Code erstellen")
                else -> Text("Verbinden")
            }
        }
        return Unit
    }
}
