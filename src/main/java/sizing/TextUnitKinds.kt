/*
 * A static check on Compose text units passed as raw Long bits.
 */
package sizing

object TextUnitKinds {
    /** True when the packed text unit's kind bits are those of UnitKind.Unspecified. */
    @JvmStatic fun isUnspecified(value: Long): Boolean = value and 0xff00000000L == 0L
}
