// The Kotlin standard library's abstract collections under their obfuscated names.
package cc

typealias g_2 = kotlin.collections.AbstractMap<*, *>
typealias a_2 = kotlin.collections.AbstractCollection<*>

/** The standard library's array-to-list under its obfuscated name. */
object p {
    @JvmStatic
    fun e0(array: Array<*>): List<*> = array.toList()
}
