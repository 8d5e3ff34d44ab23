// The standard library's lazy value and its thread-safety modes under their obfuscated names.
package bc

typealias g_2 = Lazy<Any?>
typealias h_2 = LazyThreadSafetyMode
