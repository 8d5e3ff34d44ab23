/*
 * Keeps the index, item and flags of one RenderItem call so that the item can be rendered again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Calls [LazyItemProvider.RenderItem] again when its recompose scope is invalidated. */
class ItemUpdateLambda(
    val owner: LazyItemProvider,
    val index: Int,
    val item: Any?,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The captured flags get bit 0 set, and the incoming changed is unused.
     */
    override fun invoke(composer: Composer, changed: Int) =
        owner.RenderItem(index, item, composer, updateChangedFlags(changedFlags or 1))
}
