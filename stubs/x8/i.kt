// Compose foundation's lazy column body (internal) under its obfuscated name, for the compiled-style
// lazy column that hands over its composer: the list with its modifier, state, padding, arrangement,
// alignment, fling and whether the user may scroll it.
package x8

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.material.composeWith

object i {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        changed: Int, changed1: Int, composer: Composer, content: (Any?) -> Unit, alignment: Alignment.Horizontal?, modifier: Modifier?,
        flingBehavior: FlingBehavior?, arrangement: Arrangement.Vertical, padding: PaddingValues?, state: LazyListState?, userScrollEnabled: Boolean,
    ) = composeWith(composer) {
        // The list is never reversed: reverseLayout is fixed at false here, while Compose's
        // LazyColumn takes it as an argument.
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), padding ?: PaddingValues(0.dp), false, arrangement, alignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled,
        ) { content(this) }
    }
}
