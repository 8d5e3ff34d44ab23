// Stand-ins for Compose's geometry internals under project names (library internals): sizes packed
// as two floats, rectangles, rounded rectangles with packed corner radii, and a density.
package geometry

class DensityInfo(private val value: Float) {
    fun density(): Float = value
}

object Sizes {
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    fun height(size: Long): Float = Float.fromBits(size.toInt())

    fun minDimension(size: Long): Float = minOf(Math.abs(width(size)), Math.abs(height(size)))
}

class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}

class RoundRect(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long, @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long, @JvmField val bottomLeftRadius: Long,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top

    /** The eight radii, x then y of each corner clockwise from the top left. */
    fun radii(): FloatArray = floatArrayOf(
        Sizes.width(topLeftRadius), Sizes.height(topLeftRadius), Sizes.width(topRightRadius), Sizes.height(topRightRadius),
        Sizes.width(bottomRightRadius), Sizes.height(bottomRightRadius), Sizes.width(bottomLeftRadius), Sizes.height(bottomLeftRadius),
    )
}

/** A size packed as two floats; isEmpty tells a zero or negative side. */
class PackedSize(@JvmField val packed: Long) {
    companion object {
        fun isEmpty(packed: Long): Boolean = Sizes.width(packed) <= 0f || Sizes.height(packed) <= 0f
    }
}
