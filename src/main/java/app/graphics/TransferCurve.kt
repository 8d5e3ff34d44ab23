/*
 * Wraps one Android Paint and writes each Compose-side setting straight into it, so draws that use
 * internalPaint pick up the change at once.
 */
package app.graphics

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * Paint calls in Compose's terms on a platform paint: blend modes and painting styles by their
 * Compose numbers (in the order of android.graphics.BlendMode and Paint.Style), joins and caps as
 * Compose values.
 */
class TransferCurve(val internalPaint: Paint) {
    fun setTextMode(mode: Int) {
        // mode indexes BlendMode.values() directly; a number past the last constant throws
        // ArrayIndexOutOfBoundsException, and Paint.setBlendMode needs API 29.
        internalPaint.blendMode = android.graphics.BlendMode.values()[mode]
    }

    fun setShader(shader: Shader?) {
        internalPaint.shader = shader
    }

    fun setStyle(style: Int) {
        // Only 1 selects STROKE; every other number selects FILL.
        internalPaint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setStrokeWidth(width: Float) {
        internalPaint.strokeWidth = width
    }

    fun setStrokeJoin(join: StrokeJoin) {
        // Miter and any other join map to MITER.
        internalPaint.strokeJoin = when (join) {
            StrokeJoin.Round -> Paint.Join.ROUND
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }

    fun setStrokeCap(cap: StrokeCap) {
        // Butt and any other cap map to BUTT.
        internalPaint.strokeCap = when (cap) {
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }
}
