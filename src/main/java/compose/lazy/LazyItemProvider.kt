@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import lazylayout.ContentLambda
import lazylayout.ItemKey
import lazylayout.SlotCache
import pinning.PinnedItem
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Supplies item count, keys, content types and the composable content of single items
 * of a lazy list, backed by its [LazyListState] and [LazyLayoutIntervalContent].
 */
class LazyItemProvider(
    val state: LazyListState,
    val itemsSource: LazyLayoutIntervalContent<*>,
    val itemContent: LazyItemScope,
    val slotCache: SlotCache
) {
    fun RenderItem(index: Int, key: Any?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-462424778)
        // Dirty bits: index in 0x6, key in 0x30, this provider in 0x180
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(index)) 4 else 2) or changed
        } else {
            changed
        }
        // changedInstance compares the key by identity, not by equals.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(key)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(this)) 256 else 128)
        }
        // 0x93 masks the force bit and the low bit of each argument's slot. A result of 146 (0x92)
        // means all three arguments are unchanged and no recompose was forced.
        if ((dirty and 0x93) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -462424778, dirty, -1,
                    "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:75)"
                )
            }
            // The shifts swap the slots: the key's bits move to the first slot and the index's
            // bits to the second. 0xc00 marks the fourth argument, the remembered lambda, as
            // static.
            PinnedItem.render(
                key,
                index,
                state.pinnedItems,
                rememberComposableLambda(-824725566, true, ContentLambda(this, index, 8), restartComposer, 54),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // This is null when nothing in the group read state. The original changed value is
        // captured, not dirty.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ItemUpdateLambda(this, index, key, changed))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getContentType(index: Int): Any? {
        val dsl = itemsSource.intervals.get(index)
        // For example, an interval starting at 10 gives index 13 the local index 3.
        val localIndex = index - dsl.startIndex
        return (dsl.value.type as (Int) -> Any?).invoke(localIndex)
    }

    fun getItemCount(): Int = itemsSource.intervals.size

    /**
     * Keys are cached for a window starting at firstIndex. With firstIndex 20 and 5 keys, index 22
     * reads keys[2]. Index 19 or 25, or a null entry, asks the item's interval for its key, and an
     * interval without keys gives ItemKey(index).
     */
    fun getItemKey(index: Int): Any {
        val keys = slotCache.keys as Array<Any?>
        val local = index - slotCache.firstIndex
        var k: Any? = if (local >= 0 && local <= keys.lastIndex) keys[local] else null
        if (k == null) {
            val interval = itemsSource.intervals.get(index)
            k = interval.value.key?.invoke(index - interval.startIndex) ?: ItemKey(index)
        }
        return k
    }

    // Identity follows the items source only.

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        // Because of this, changed(this) in RenderItem treats a new provider over the same source
        // as unchanged.
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int = itemsSource.hashCode()
}
