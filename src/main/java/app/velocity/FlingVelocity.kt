/*
 * Carries a two-axis velocity as a single Long, reading each half back by reinterpreting its 32
 * bits as a Float.
 */
package app.velocity

/** A fling velocity in x and y, packed as two floats (x in the high bits). */
@JvmInline
value class FlingVelocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    /**
     * Subtracts each axis and then repacks the result; masking y with 0xffffffff keeps a negative
     * y from sign-extending into x's bits.
     */
    operator fun minus(other: FlingVelocity): FlingVelocity =
        FlingVelocity(((x - other.x).toRawBits().toLong() shl 32) or ((y - other.y).toRawBits().toLong() and 0xffffffffL))
}
