@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose foundation's lazy list state under obfuscated names: w_2.a remembers one for a
// piece that hands over its composer; a_2 restarts the compiled-style lazy column this app carries
// (app.ui.scrollableLazyColumn) with the arguments it was given.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import compose.material.composeWith
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

object w_2 {
    fun a(composer: Composer): LazyListState {
        var state: LazyListState? = null
        composeWith(composer) { state = rememberLazyListState() }
        return state!!
    }
}

class a_2(
    private val modifier: Modifier?, private val state: LazyListState?, private val padding: PaddingValues?, private val arrangement: Arrangement.Vertical,
    private val alignment: Alignment.Horizontal?, private val fling: FlingBehavior?, private val enabled: Boolean, private val content: (Any?) -> Unit,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = app.ui.scrollableLazyColumn(
        updateChangedFlags(changed or 1), defaults, composer, content, alignment, modifier, fling, arrangement, padding, state, enabled,
    )
}
