// Stand-in for a library's packed-value check (obfuscated, not public): I tells a specified value.
package g9

object t1_2 {
    fun I(packed: Long): Boolean = packed != Long.MIN_VALUE
}
