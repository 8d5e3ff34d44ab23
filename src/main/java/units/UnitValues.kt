/*
 * Packs text units into a Long; UNSPECIFIED keeps only NaN's raw bits in the low 32, so its kind
 * bits read as Unspecified.
 */
package units

/** Text unit kinds, in the order of their packed kind bits. */
enum class UnitKind { Unspecified, Sp, Em }

/** Text units packed as a Long, as Compose packs them: the kind in bits 32–39, the float value's bits below. */
object UnitValues {
    @JvmField val KINDS: Array<UnitKind> = UnitKind.values()

    @JvmField val UNSPECIFIED: Long = Float.NaN.toRawBits().toLong() and 0xffffffffL

    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
}
