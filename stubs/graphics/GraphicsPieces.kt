// Stand-ins for Compose's graphics internals under project names (library internals, Android-backed):
// colours packed as Compose packs them, brushes, paths over android.graphics.Path, outlines, bitmaps
// and canvases, tint filters and the factory that makes them.
package graphics

import android.graphics.Bitmap
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.RectF
import androidx.compose.ui.graphics.toArgb
import colorspace.ColorSpace
import geometry.Rect
import geometry.RoundRect

class Matrix(@JvmField val values: FloatArray = FloatArray(16))

open class Canvas(@JvmField val canvas: android.graphics.Canvas) {
    fun save() = canvas.save()

    fun restore() = canvas.restore()
}

class BitmapCanvas(canvas: android.graphics.Canvas) : Canvas(canvas)

class Color(@JvmField val value: Long) {
    companion object {
        @JvmField val transparent: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()

        fun convert(color: Long, space: ColorSpace): Long =
            androidx.compose.ui.graphics.Color(color.toULong()).convert(space.space).value.toLong()
    }
}

class ColorBrush(@JvmField val color: Long)

open class Path {
    companion object {
        fun addRect(path: AndroidPath, rect: Rect) {
            path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW)
        }

        fun addRoundRect(path: AndroidPath, roundRect: RoundRect) {
            path.path.addRoundRect(RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom),
                roundRect.radii(), android.graphics.Path.Direction.CCW)
        }
    }
}

class AndroidPath(@JvmField val path: android.graphics.Path = android.graphics.Path()) : Path() {
    @JvmField var bounds: RectF? = null

    fun reset() = path.reset()

    /** op 0 is difference. */
    fun op(first: AndroidPath, second: Path, op: Int) {
        // Every op but 0 gives INTERSECT, so Compose's union, xor and reverse difference act as
        // intersect here.
        path.op(first.path, (second as AndroidPath).path, if (op == 0) android.graphics.Path.Op.DIFFERENCE else android.graphics.Path.Op.INTERSECT)
    }
}

open class Outline

class GenericOutline(@JvmField val path: Path) : Outline()

class RoundedOutline(@JvmField val roundRect: RoundRect) : Outline()

class RectOutline(@JvmField val rect: Rect) : Outline()

class TintFilter(@JvmField val color: Long, @JvmField val blendMode: Int, @JvmField val filter: ColorFilter)

class ImageConfig(@JvmField val value: Int)

/**
 * RGB_565, F16 and hardware bitmaps also report 0, unlike Compose.
 */
class BitmapImage(@JvmField val androidBitmap: Bitmap) {
    /** 0 is ARGB_8888, 1 ALPHA_8. */
    fun config(): Int = if (androidBitmap.config == Bitmap.Config.ALPHA_8) 1 else 0
}

class FilterFactory {
    /**
     * blendMode is ignored and the filter is always SRC_IN, unlike Compose, which uses the given
     * mode.
     */
    fun create(color: Long, blendMode: Int): ColorFilter = BlendModeColorFilter(GraphicsFactory.toArgb(color), android.graphics.BlendMode.SRC_IN)

    companion object {
        @JvmField val instance = FilterFactory()
    }
}

object GraphicsFactory {
    fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /**
     * Always SRC_IN whatever the mode, unlike Compose, which maps each blend mode.
     */
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = PorterDuff.Mode.SRC_IN

    fun createPath(): AndroidPath = AndroidPath()

    /**
     * Sides below 1 become 1 where Android's createBitmap throws, and configs besides 1 give
     * ARGB_8888.
     */
    fun createBitmap(width: Int, height: Int, config: Int): BitmapImage =
        BitmapImage(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))

    fun createCanvas(image: BitmapImage): BitmapCanvas = BitmapCanvas(android.graphics.Canvas(image.androidBitmap))

    fun color(first: Float, second: Float, third: Float, alpha: Float, space: ColorSpace): Long =
        androidx.compose.ui.graphics.Color(first, second, third, alpha, space.space).value.toLong()
}

/** A graphics layer's properties as a shadow sets them. */
class LayerScope(@JvmField val densityInfo: geometry.DensityInfo) {
    @JvmField var elevation = 0f
    @JvmField var shape: Any? = null
    @JvmField var clip = false
    @JvmField var ambientColor = 0L
    @JvmField var spotColor = 0L

    fun setElevation(value: Float) { elevation = value }
    fun setShape(value: Any?) { shape = value }
    fun setClip(value: Boolean) { clip = value }
    fun setAmbientColor(value: Long) { ambientColor = value }
    fun setSpotColor(value: Long) { spotColor = value }
}

/** A shader brush's source: the shader it holds. */
class ShaderSource(override val shader: android.graphics.Shader?) : app.colorspace.ShaderHolder
