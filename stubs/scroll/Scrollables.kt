// Stand-ins for Compose's scrollable containers (internals): Scrollable shows its content in a column
// that scrolls with it, and a host shows what it hosts.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import compose.material.composeWith

fun interface ScrollableHost {
    fun Content(position: ScrollState, composer: Composer, changed: Int)
}

object ScrollableContent {
    @Suppress("UNUSED_PARAMETER")
    fun Scrollable(position: ScrollState, content: (Any?, Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { Column(Modifier.verticalScroll(position)) { content(this, currentComposer, 0) } }
}
