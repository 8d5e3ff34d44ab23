// Stand-in for a library's effect rewriter (obfuscated, not public): a its owner, b the rewritten
// load effects by the effect they replace.
package n0

class h_2(@JvmField val a: Any?) {
    @JvmField val b = HashMap<Any?, Any?>()
}
