/*
 * Cuts a label-sized gap out of a container's drawing, centred on the top edge, so that drawing
 * stops where the floating label sits.
 */
package compose.draw

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import kotlin.reflect.KProperty0

/**
 * Draws a text field's container with a gap cut out of its top edge where the label sits: the
 * label's size is read at draw time, and the gap starts at the padding's start.
 */
@Suppress("UNUSED_PARAMETER")
class ContentDrawLambda(val kind: Int, val labelSize: KProperty0<*>, val padding: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The size is read on every draw, so a label that grows or shrinks moves the gap without
        // rebuilding this lambda; a value that is not a Size throws.
        val size = labelSize.get() as Size
        // A zero width means there is no label to leave room for, so the content is drawn
        // unclipped.
        if (size.width <= 0f) {
            scope.drawContent()
            return
        }
        // This is the start padding as a left-to-right layout computes it, turned into pixels at
        // the scope's density.
        val start = with(scope) { padding.calculateStartPadding(LayoutDirection.Ltr).toPx() }
        // Difference clipping draws only outside the rectangle: with a 40×16 px label and a 32 px
        // start, nothing is drawn in x 32..72, y −8..8, which straddles the top edge.
        scope.clipRect(start, -size.height / 2, start + size.width, size.height / 2, ClipOp.Difference) { scope.drawContent() }
    }
}
