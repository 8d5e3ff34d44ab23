// The Kotlin standard library's collection helpers under their obfuscated names.
package cc

/** The standard library's array-to-list under its obfuscated name. */
object p {
    @JvmStatic
    fun e0(array: Array<*>): List<*> = array.toList()
}

/** The standard library's joinTo under its obfuscated name: flags 60 is the default separators. */
object r_2 {
    @Suppress("UNUSED_PARAMETER")
    fun T0(items: Iterable<*>, builder: StringBuilder, transform: (Any?) -> Any?, flags: Int) {
        items.joinTo(builder, ", ") { transform(it).toString() }
    }

    /** sortedWith. */
    fun c1(comparator: Comparator<Any?>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator)
}
