// Stand-in for Compose's offset packing (internal): two floats in one Long.
package metrics

object OffsetPacking {
    fun pack(x: Float, y: Float): Long = sizes.SizeFactory.of(x, y)
}
