// Stand-in for Compose's internal prepared text selection (obfuscated, not public): it starts from
// the value's selection (f) and text (g).
package i0

@Suppress("UNUSED_PARAMETER")
class f0_2(value: d2.z_2, offsetMapping: Any?, layout: Any?, selectionState: Any?) {
    @JvmField
    var f: Any? = value.b

    @JvmField
    var g: Any? = value.a
}
