/*
 * Holds the item keys and per-index content of a lazy list. Visibility checks are suppressed so
 * the code can reach Compose's internal LazyListInterval.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lazylayout

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.Composer
import compose.lazy.LazyItemProvider

/** The keys that a lazy list knows for the items from firstIndex on. */
class SlotCache(val keys: Array<Any?>, val firstIndex: Int)

/** The key of an item that was given none: its index. */
data class ItemKey(val index: Int)

/** The content of the item at index: the list interval's item content at its local index. */
@Suppress("UNUSED_PARAMETER")
class ContentLambda(val provider: LazyItemProvider, val index: Int, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val interval = provider.itemsSource.intervals[index]
        val item = (interval.value as LazyListInterval).item as (Any?, Int, Composer, Int) -> Unit
        // The index is made local to its interval, so an interval starting at 10 renders index 12
        // as its item 2; changed is not forwarded, and 0 is passed.
        item(provider.itemContent, index - interval.startIndex, composer, 0)
    }
}
