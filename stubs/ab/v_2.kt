// Stand-in for a library precondition helper (obfuscated, not public): M checks an argument.
package ab

object v_2 {
    fun M(condition: Boolean, message: String) {
        require(condition) { message }
    }
}
