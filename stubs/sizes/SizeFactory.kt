// Stand-in for Compose's size packing (internal): two floats in one Long.
package sizes

object SizeFactory {
    fun of(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
