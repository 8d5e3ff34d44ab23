// Stand-in for Compose's integer size packing (internal): width in the high, height in the low 32
// bits; toSize gives the float size.
package pixels

object IntSizes {
    fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    fun toSize(size: Long): Long = sizes.SizeFactory.of((size shr 32).toInt().toFloat(), size.toInt().toFloat())
}
