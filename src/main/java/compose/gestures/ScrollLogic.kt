/*
 * Converts between scroll amounts along one axis and two-dimensional offsets for a scrollable, and
 * flips the sign when the direction is reversed.
 */
package compose.gestures

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

/**
 * A scrollable's direction rules: deltas along the orientation, reversed when asked, and scrolls
 * dispatched to its scroll scope.
 */
class ScrollLogic(val orientation: Orientation, val reverseDirection: Boolean, val scrollScope: ScrollScope) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /**
     * The value goes on the orientation's axis and the other axis gets 0; toFloat reads back only
     * that axis, so Offset(3, 5) on a horizontal scroller yields 3.
     */
    fun toOffset(value: Float): Offset = if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)

    fun toFloat(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y

    /**
     * dispatchScroll scrolls the scope it is passed, not logic.scrollScope, ignores source and
     * applies no reversal; the amount that scrollBy consumed comes back on the same axis.
     */
    companion object {
        /** Scrolls by the offset along the orientation and gives back the part consumed. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun dispatchScroll(logic: ScrollLogic, scrollScope: ScrollScope, offset: Offset, source: Int): Offset =
            logic.toOffset(with(scrollScope) { scrollBy(logic.toFloat(offset)) })
    }
}

/** The scope a scroll runs in: the logic it scrolls with. */
class ScrollLogicScope(val logic: ScrollLogic)
