// Stand-in for Compose's text range (internal form, obfuscated): a packs start in the high and end in
// the low 32 bits; d is the smaller end, e the larger, f tells a collapsed range, g prints one.
package text

class g0_2(@JvmField val a: Long) {
    companion object {
        fun d(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

        fun e(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

        fun f(range: Any?): Boolean = ((range as Long) shr 32).toInt() == range.toInt()

        fun g(range: Long): String = "TextRange(" + (range shr 32).toInt() + ", " + range.toInt() + ")"
    }
}
