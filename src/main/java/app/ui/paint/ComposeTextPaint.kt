/*
 * A TextPaint that applies Compose text styling (brush, color, draw style, shadow and decoration)
 * to itself, remembering the last value of each so an unchanged value costs no work. Some settings
 * go to this paint directly and others through a TransferCurve built around it on first use. A
 * shader brush's shader is made lazily through derivedStateOf and made again only when the brush
 * or the size changes. A solid color or a null brush drops the stored brush and shader.
 */
package app.ui.paint

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.toArgb
import app.colorspace.toArgb
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import app.geometry.Size
import app.graphics.TransferCurve
import androidx.compose.ui.text.style.TextDecoration
import app.util.modulateAlpha

internal class ComposeTextPaint(flags: Int) : TextPaint(flags) {

    private var paintDelegate: TransferCurve? = null
    /**
     * Created around this paint on first access and reused afterwards.
     */
    val paint: TransferCurve
        get() {
            return paintDelegate
                ?: TransferCurve(this).also { paintDelegate = it }
        }

    /**
     * Starts at SrcOver (3), the blend mode of a new paint.
     */
    private var lastTextMode: Int = 3

    private var shadow: Shadow? = null
    private var brush: Brush? = null
    private var brushState: State<Shader?>? = null
    private var brushSize: androidx.compose.ui.geometry.Size? = null
    private var drawStyle: DrawStyle? = null
    private var textDecoration: TextDecoration? = null

    fun setTextMode(mode: Int) {
        // Returning on an unchanged mode also means the default SrcOver never forces the
        // TransferCurve to be created.
        if (mode == lastTextMode) {
            return
        }
        paint.setTextMode(mode)
        lastTextMode = mode
    }

    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        when (brush) {
            // A null brush drops the stored brush, its size and the shader state.
            null -> {
                brushState = null
                this.brush = null
                brushSize = null
                shader = null
            }
            is SolidColor -> setColorValue(brush.value.modulateAlpha(alpha))
            is ShaderBrush -> {
                // Only recreate the shader when the brush or the size changed
                if (this.brush != brush || brushSize != Size(size)) {
                    // 9205357640488583168L packs a NaN width and a NaN height
                    if (size != 9205357640488583168L) {
                        this.brush = brush
                        brushSize = Size(size)
                        // derivedStateOf defers createShader until value is read below, and the
                        // state caches that shader for later calls with the same brush and size.
                        brushState = derivedStateOf { brush.createShader(Size(size)) }
                    }
                }

                paint.setShader(brushState?.value)
                PaintAlpha.applyAlpha(this, alpha)
            }
            else -> {}
        }
    }

    fun setColorValue(color: Long) {
        // A color of 16L is skipped and leaves the paint as it was.
        if (color != 16L) {
            this.color = color.toArgb()
            // Dropping the brush here means a later setBrush with the same ShaderBrush builds its
            // shader again instead of reusing the cleared one.
            brushState = null
            brush = null
            brushSize = null
            shader = null
        }
    }

    fun setDrawStyle(style: DrawStyle?) {
        // A null or unchanged style leaves the paint alone, so passing null never resets a stroke.
        if (style != null && style != drawStyle) {
            drawStyle = style

            // Fill is set on this paint directly, while a Stroke goes through paint and its
            // internalPaint.
            if (style == Fill) {
                this.style = Paint.Style.FILL
            } else if (style is Stroke) {
                paint.setStyle(1)
                paint.setStrokeWidth(style.width)
                (paint.internalPaint as Paint).strokeMiter = style.miter
                paint.setStrokeJoin(style.join)
                paint.setStrokeCap(style.cap)
                (paint.internalPaint as Paint).pathEffect = style.pathEffect?.asAndroidPathEffect()
            }
        }
    }

    fun setShadow(s: Shadow?) {
        if (s != null && s != shadow) {
            shadow = s

            if (s == Shadow.None) {
                clearShadowLayer()
            } else {
                // On an Android Paint a zero blur radius removes the shadow layer, so the smallest
                // positive float is used instead to keep a sharp shadow.
                val st = if (s.blurRadius == 0.0f) Float.MIN_VALUE else s.blurRadius
                setShadowLayer(
                    st,
                    s.offset.x,
                    s.offset.y,
                    s.color.toArgb()
                )
            }
        }
    }

    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration != null && decoration != textDecoration) {
            textDecoration = decoration
            // Bit 1 marks underline, bit 2 marks line-through
            isUnderlineText = (decoration.mask or 1) == decoration.mask
            // (mask or 2) == mask holds only when bit 2 is already set: mask 3 turns both flags
            // on, while mask 1 turns on only underline.
            isStrikeThruText = (decoration.mask or 2) == decoration.mask
        }
    }
}
