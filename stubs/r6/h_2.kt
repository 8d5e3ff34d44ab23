// The standard library's single-element list and lazy values under their obfuscated names.
package r6

object h_2 {
    fun Z(element: Any?): List<Any?> = listOf(element)

    fun X(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}

/** A view's initial padding (obfuscated, not public): a start, b end, c bottom. */
class d_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)
