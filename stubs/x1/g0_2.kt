// Compose's internal text range equality under its obfuscated name.
package x1

object g0_2 {
    fun a(first: Any?, second: Any?): Boolean = first == second
}
