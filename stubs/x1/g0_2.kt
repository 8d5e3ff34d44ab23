// Compose's internal text range equality under its obfuscated name.
package x1

object g0_2 {
    fun a(first: Any?, second: Any?): Boolean = first == second
}

/** Compose's annotated string under its obfuscated name (no spans): its text. */
class f_2(@Suppress("UNUSED_PARAMETER") mask: Int, @JvmField val text: String, @JvmField val spans: Any?) {
    override fun toString(): String = text
}
