// Stand-ins for Compose's border modifier internals under project names (library internals): the
// border node (width in dp, brush, shape and its cache), the draw steps that each outline kind gives,
// and a node whose action runs while enabled.
package border

import drawing.DrawStyle
import drawing.Stroke
import geometry.Rect
import graphics.BitmapCanvas
import graphics.BitmapImage
import graphics.ColorBrush
import graphics.Outline
import graphics.TintFilter
import kotlin.jvm.internal.Ref

fun interface BorderShape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Outline
}

/**
 * Width, brush and shape are fixed once the node is made, while Compose's border node lets each of
 * them change and then redraws.
 */
class BorderNode(@JvmField val width: Float, @JvmField val brush: ColorBrush?, @JvmField val shape: BorderShape) {
    @JvmField var cache: BorderCache? = null
}

class BorderCache {
    @JvmField var path: graphics.AndroidPath? = null
    @JvmField var bitmap: BitmapImage? = null
    @JvmField var canvas: BitmapCanvas? = null
    @JvmField var drawScope: drawing.CanvasDrawScope? = null
}

class CachedBorderDraw(val rect: Rect, val bitmap: Ref.ObjectRef<BitmapImage>, val size: Long, val tint: TintFilter?)

class RoundRectBorderDraw(
    val fill: Boolean, val brush: ColorBrush?, val cornerRadius: Long, val half: Float, val width: Float,
    val topLeft: Long, val size: Long, val stroke: Stroke,
)

class RectBorderDraw(val brush: ColorBrush?, val topLeft: Long, val size: Long, val style: DrawStyle)

class EmptyDraw private constructor() {
    companion object {
        @JvmField val instance = EmptyDraw()
    }
}

open class EnabledActionNode(@JvmField var enabled: Boolean, @JvmField val action: () -> Unit)

class ActionNode(enabled: Boolean, action: () -> Unit) : EnabledActionNode(enabled, action)
