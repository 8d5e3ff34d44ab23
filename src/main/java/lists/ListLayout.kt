/*
 * Adapts a Java-style call, with positional parameters and change flags, to LazyColumn, running it
 * through composeWith on the given composer.
 */
package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose.material.composeWith

/**
 * Compose's LazyColumn, for pieces that hand over their composer; content fills the list scope. Without
 * a fling behaviour it flings as scrollables do by default.
 */
object ListLayout {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun layout(
        changed: Int, changed1: Int, composer: Composer, content: (Any?) -> Any?, alignment: Alignment.Horizontal, modifier: Modifier,
        flingBehavior: FlingBehavior?, arrangement: Arrangement.Vertical, padding: PaddingValues, state: LazyListState, reverseLayout: Boolean,
    ) = composeWith(composer) {
        // Parameters go into LazyColumn's own order: modifier, state, padding, reverseLayout,
        // arrangement, alignment, then fling, while userScrollEnabled keeps its default.
        // ScrollableDefaults.flingBehavior is composable, so it is read inside this composition.
        // changed and changed1 go unused.
        LazyColumn(modifier, state, padding, reverseLayout, arrangement, alignment, flingBehavior ?: ScrollableDefaults.flingBehavior()) { content(this) }
    }
}
