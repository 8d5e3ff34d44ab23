/*
 * Forwards every argument unchanged to PinnedItem.render and adds no logic.
 */
package slots

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import pinning.PinnedItem

/** A lazy item that stays composed while pinned: the same as PinnedItem.render. */
object SlotContents {
    /**
     * content returns Unit, which fits render's parameter that returns Any?.
     */
    @JvmStatic
    fun SlotContent(key: Any?, index: Int, pinnedItems: LazyLayoutPinnedItemList, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        PinnedItem.render(key, index, pinnedItems, content, composer, changed)
}
