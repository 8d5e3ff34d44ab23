// Stand-in for Compose's internal text range packing (obfuscated, not public): f packs start and end.
package k8

object b_2 {
    fun f(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
