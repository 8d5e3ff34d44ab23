// Stand-in for a library null check (obfuscated, not public): T throws when value is null.
package p6

object b_2 {
    fun T(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name == null")
    }
}
