/*
 * Wraps LazyLayoutPinnableItem for callers that pass their own composer; content is called back
 * with the composer that is current inside it.
 */
package pinning

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import compose.material.composeWith

/** An item that stays composed while something pins it: Compose's LazyLayoutPinnableItem. */
object PinnedItem {
    /**
     * Key, index and pinned list go through unchanged. The incoming changed flag is not forwarded,
     * and content's return value is discarded.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(key: Any?, index: Int, pinnedItems: LazyLayoutPinnedItemList, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        composeWith(composer) { LazyLayoutPinnableItem(key, index, pinnedItems) { content(currentComposer, 0) } }
}
