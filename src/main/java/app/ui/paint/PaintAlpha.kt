/*
 * Converts a fractional alpha into a text paint's 0..255 alpha.
 */
package app.ui.paint

import android.text.TextPaint
import kotlin.math.roundToInt

object PaintAlpha {
    /** Sets the paint's alpha from 0..1 (clamped); NaN leaves it as it is. */
    fun applyAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) {
            // E.g. 0.5 gives 127.5, which rounds to 128; -2 clamps to 0.
            paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        }
    }
}
