// Stand-in for a library's packed id (obfuscated, not public): a packs a kind in the high 32 bits;
// e gives the kind, g wraps an id under an owner.
package v0

class c_2(@JvmField val a: Long) {
    companion object {
        fun e(packed: Long): Int = (packed shr 32).toInt()

        fun g(id: Any?, owner: Any?): Any? = listOf(owner, id)
    }
}
