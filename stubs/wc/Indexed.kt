// Stand-in for an internal library callback (obfuscated, not public) that takes an index.
package wc

interface h_2 {
    fun c(index: Int): Any?
}

/** The standard library's blank check under its obfuscated name. */
object m_2 {
    @JvmStatic
    fun T0(text: String): Boolean = text.isBlank()
}
