// The standard library's single-element list under its obfuscated name.
package r6

object h_2 {
    fun Z(element: Any?): List<Any?> = listOf(element)
}
