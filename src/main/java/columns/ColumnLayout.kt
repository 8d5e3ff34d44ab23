/*
 * Forwards every argument unchanged and in the same order to ListLayout.layout, so callers of this
 * entry point get identical list behaviour, including the two changed masks as received.
 */
package columns

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lists.ListLayout

/** The column form of the lazy list: the same LazyColumn as ListLayout. */
object ColumnLayout {
    /**
     * Arguments are matched by position, so any change to ListLayout.layout's parameter order has
     * to be mirrored here.
     */
    @JvmStatic
    fun layout(
        changed: Int, changed1: Int, composer: Composer, content: (Any?) -> Any?, alignment: Alignment.Horizontal, modifier: Modifier,
        flingBehavior: FlingBehavior, arrangement: Arrangement.Vertical, padding: PaddingValues, state: LazyListState, reverseLayout: Boolean,
    ) = ListLayout.layout(changed, changed1, composer, content, alignment, modifier, flingBehavior, arrangement, padding, state, reverseLayout)
}
