/*
 * Stores the arguments of a list layout, a column layout or a button call, and when invoked with a
 * Composer it calls the matching composable again with them. Each public constructor fixes kind
 * and places its arguments into the shared fields, and invoke reads them back from the same slots
 * with casts. Both layout kinds put state in content, arrangement in stateHolder, alignment in
 * scope and fling behavior in params, so their invoke branches differ only in the target. The
 * captured flag words, not the incoming changed argument, drive the repeated call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import columns.ColumnLayout
import lists.ListLayout
import material.Buttons
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.material3.ButtonColors
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.lazy.LazyListState

/**
 * Restart lambda shared by three composables; [kind] selects the one that is called again
 * with the captured arguments.
 */
class ComposeWrapperLambda private constructor(
    val kind: Int,
    val content: Any?,
    val modifier: Modifier,
    val enabled: Boolean,
    val stateHolder: Any?,
    val scope: Any?,
    val params: Any?,
    val padding: PaddingValues,
    val body: Function<*>,
    val changedFlags: Int,
    val changedFlagsCopy: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 2 is the button. Its fields hold other values: shape in stateHolder, colors in scope,
     * border in params.
     */
    constructor(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        border: BorderStroke,
        padding: PaddingValues,
        buttonContent: (Any?, Any?, Any?) -> Any?,
        changedFlags: Int,
        changedFlagsCopy: Int
    ) : this(2, onClick, modifier, enabled, shape, colors, border, padding, buttonContent, changedFlags, changedFlagsCopy)

    /**
     * Kind 1 is the column layout. This constructor and the next one differ only in parameter
     * order, so the order of a caller's arguments decides which kind is built.
     */
    constructor(
        modifier: Modifier,
        state: LazyListState,
        padding: PaddingValues,
        flingBehavior: FlingBehavior,
        enabled: Boolean,
        alignment: Alignment.Horizontal,
        arrangement: Arrangement.Vertical,
        listContent: (Any?) -> Any?,
        changedFlags: Int,
        changedFlagsCopy: Int
    ) : this(1, state, modifier, enabled, arrangement, alignment, flingBehavior, padding, listContent, changedFlags, changedFlagsCopy)

    /**
     * Kind 0 is the list layout, and its fields are filled in the same slots as kind 1.
     */
    constructor(
        modifier: Modifier,
        state: LazyListState,
        padding: PaddingValues,
        arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal,
        flingBehavior: FlingBehavior,
        enabled: Boolean,
        listContent: (Any?) -> Any?,
        changedFlags: Int,
        changedFlagsCopy: Int
    ) : this(0, state, modifier, enabled, arrangement, alignment, flingBehavior, padding, listContent, changedFlags, changedFlagsCopy)

    /**
     * The changed parameter is ignored. Each branch passes changedFlags with bit 0 set through
     * updateChangedFlags and hands changedFlagsCopy over unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 takes the button branch. Because the primary constructor is
        // private, only the button constructor can produce such a kind.
        when (kind) {
            0 -> ListLayout.layout(
                updateChangedFlags(changedFlags or 1),
                changedFlagsCopy,
                composer,
                body as (Any?) -> Any?,
                scope as Alignment.Horizontal,
                modifier,
                params as FlingBehavior,
                stateHolder as Arrangement.Vertical,
                padding,
                content as LazyListState,
                enabled
            )

            // Takes the same arguments as kind 0, in the same order; only the target differs.
            1 -> ColumnLayout.layout(
                updateChangedFlags(changedFlags or 1),
                changedFlagsCopy,
                composer,
                body as (Any?) -> Any?,
                scope as Alignment.Horizontal,
                modifier,
                params as FlingBehavior,
                stateHolder as Arrangement.Vertical,
                padding,
                content as LazyListState,
                enabled
            )

            else -> Buttons.button(
                content as () -> Any?,
                modifier,
                enabled,
                stateHolder as Shape,
                scope as ButtonColors,
                params as BorderStroke,
                padding,
                body as (Any?, Any?, Any?) -> Any?,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsCopy
            )
        }
    }

}
