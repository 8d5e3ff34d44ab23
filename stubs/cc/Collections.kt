// The Kotlin standard library's abstract collections under their obfuscated names.
package cc

typealias g_2 = kotlin.collections.AbstractMap<*, *>
typealias a_2 = kotlin.collections.AbstractCollection<*>
