/*
 * Stores the arguments of one restartable composable call and replays that call when invoked with
 * a composer and changed flags. The constructor chooses caseId, and invoke casts target and extra
 * to the types that case expects before calling the matching composable. Case 0 renders a
 * lazy-layout item and may skip, while every other case forwards to a composable wrapper and uses
 * id as the saved changed flags. The secondary constructors fix case 0 for an item provider and
 * case 7 for scrollable content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import compose.lazy.LazyItemProvider
import compose.material.MaterialText
import app.firestore.watch.ComposeHelpers
import hosting.ContentHostState
import kotlin.jvm.internal.Lambda
import platform.CompositionProviders
import platform.ModifierHolder
import scope.ScopedCallback
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import scroll.ScrollableContent
import scroll.ScrollableHost
import textfield.ContentHosts
import androidx.compose.ui.text.TextStyle

/**
 * Several two-argument composable lambda bodies merged into one class; [caseId] selects which body runs.
 */
class SwitchFunction2(
    @JvmField val id: Int,
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(id: Int, extra: Any?, provider: LazyItemProvider) : this(id, 0, provider, extra)

    /**
     * Case 7 has no branch of its own, so invoke reaches it through else and passes this scroll
     * state and content to the scrollable wrapper.
     */
    constructor(position: ScrollState, content: Function3<Any?, Composer, Int, Unit>, id: Int) :
        this(id, 7, position, content)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (caseId) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only the low two bits decide skipping: with changed 2 and a skipping composer
                // the group is skipped, while 3, 0 or any value whose low bits differ from 2
                // renders the item.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace start and end are each guarded by their own in-progress check
                    // around the item rendering.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            980966366, changed, -1,
                            "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:135)"
                        )
                    }
                    val provider = target as LazyItemProvider
                    // The item is rendered with changed flags of 0, not with the flags received
                    // here.
                    provider.RenderItem(id, extra, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            1 -> {
                val composer = composerArg as Composer
                // From here on, id is not an item number but the saved changed flags: bit 0 is
                // ORed in before updateChangedFlags so each wrapper is called as a forced restart,
                // and changedArg is ignored.
                ContentHosts.HostContent(
                    target as ContentHostState,
                    extra as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(id or 1)
                )
                Unit
            }
            2 -> {
                val composer = composerArg as Composer
                MaterialText.StyledContent(
                    target as TextStyle,
                    extra as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(id or 1)
                )
                Unit
            }
            3 -> {
                val composer = composerArg as Composer
                CompositionProviders.Provide(
                    target as ModifierHolder,
                    extra as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(id or 1)
                )
                Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val callback = target as ScopedCallback
                val changedFlags = updateChangedFlags(id or 1)
                callback.Content(extra, composer, changedFlags)
                Unit
            }
            5 -> {
                val composer = composerArg as Composer
                ComposeHelpers.Decorate(
                    target as Modifier,
                    extra as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(id or 1)
                )
                Unit
            }
            6 -> {
                val composer = composerArg as Composer
                (target as ScrollableHost).Content(extra as ScrollState, composer, updateChangedFlags(id or 1))
                Unit
            }
            else -> {
                val composer = composerArg as Composer
                ScrollableContent.Scrollable(
                    target as ScrollState,
                    extra as Function3<Any?, Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(id or 1)
                )
                Unit
            }
        }
    }
}
