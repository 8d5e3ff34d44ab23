// Stand-in for Compose's internal error helper (obfuscated, not public): C throws IllegalStateException.
package pc

object a_2 {
    fun C(message: String) {
        throw IllegalStateException(message)
    }
}
