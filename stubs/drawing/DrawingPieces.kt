// Stand-ins for Compose's draw scope internals under project names (library internals): a draw
// scope keeps what was drawn in it; its context holds the canvas, size and transform, and its params
// the density, direction, canvas and size a draw runs with.
package drawing

import graphics.ColorBrush
import transform.DrawTransform
import graphics.Path

open class DrawStyle

class Fill private constructor() : DrawStyle() {
    companion object {
        @JvmField val instance = Fill()
    }
}

class Stroke(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val flags: Int) : DrawStyle()

class DrawContext {
    @JvmField var canvas: graphics.Canvas? = null
    @JvmField var graphicsLayer: Any? = null
    @JvmField var size: Long = 0L
    @JvmField val transform: Any = DrawTransform { canvas?.canvas }

    fun canvas(): graphics.Canvas = canvas!!

    fun size(): Long = size

    fun setSize(value: Long) {
        size = value
    }
}

class DrawParams {
    @JvmField var density: Any? = null
    @JvmField var layoutDirection: Any? = null
    @JvmField var canvas: graphics.Canvas? = null
    @JvmField var size: Long = 0L
}

interface DrawScope {
    val drawn: MutableList<Any?>

    fun drawContext(): DrawContext

    companion object {
        /**
         * Nothing is painted; only the colour is kept, and topLeft and size are ignored.
         */
        fun drawRectDefaults(scope: DrawScope, color: Long, topLeft: Long, size: Long, flags: Int) {
            scope.drawn += graphics.Color(color)
        }

        /**
         * Nothing is painted; only the path is kept, and brush, alpha and style are ignored.
         */
        fun drawPathDefaults(scope: DrawScope, path: Path, brush: ColorBrush?, alpha: Float, style: Stroke?, flags: Int) {
            scope.drawn += path
        }
    }
}

class CanvasDrawScope : DrawScope {
    override val drawn = ArrayList<Any?>()

    @JvmField val context = DrawContext()
    @JvmField val drawParams = DrawParams()

    override fun drawContext(): DrawContext = context

    fun size(): Long = drawParams.size

    fun center(): Long = sizes.SizeFactory.of(geometry.Sizes.width(size()) / 2, geometry.Sizes.height(size()) / 2)
}
