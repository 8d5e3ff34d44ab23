/*
 * Holds the arguments of one of two restartable composable calls and replays that call when the
 * composition invokes it with a composer. Each constructor fixes caseId, so the argument order
 * picks the branch: the provider-first constructor gives case 0 and item rendering, and the one
 * taking a pinned item list gives case 1 and slot content. The second argument of invoke is
 * ignored, and the stored changed value is forwarded instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import compose.lazy.LazyItemProvider
import app.firestore.watch.ComposeHelpers
import kotlin.jvm.internal.Lambda
import slots.SlotContents
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList

/**
 * Two composable restart lambdas merged into one class; [caseId] selects which body runs.
 */
class DelegatingFunction2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val caseId: Int
    @JvmField val extra: Any?
    @JvmField val id: Int
    @JvmField val target: Any?
    @JvmField val content: Any?
    @JvmField val changed: Int

    constructor(extra: Any?, id: Int, owner: LazyLayoutPinnedItemList, content: Function2<Composer, Int, Unit>, changed: Int) : super(2) {
        this.caseId = 1
        this.extra = extra
        this.id = id
        this.target = owner
        this.content = content
        this.changed = changed
    }

    constructor(provider: LazyItemProvider, extra: Any?, id: Int, content: Any?, changed: Int) : super(2) {
        this.caseId = 0
        this.target = provider
        this.extra = extra
        this.id = id
        this.content = content
        this.changed = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (caseId) {
            0 -> {
                val composer = composerArg as Composer
                val provider = target as LazyItemProvider
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so the replayed
                // call is made as a forced restart rather than one that may skip; case 1 below
                // does the same.
                val changedFlags = updateChangedFlags(changed or 1)
                ComposeHelpers.RenderItem(provider, extra, id, content, composer, changedFlags)
                Unit
            }
            else -> {
                val composer = composerArg as Composer
                val owner = target as LazyLayoutPinnedItemList
                val slotContent = content as Function2<Composer, Int, Unit>
                val changedFlags = updateChangedFlags(changed or 1)
                SlotContents.SlotContent(extra, id, owner, slotContent, composer, changedFlags)
                Unit
            }
        }
    }
}
