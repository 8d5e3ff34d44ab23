// Stand-in for an internal library callback (obfuscated, not public) that takes an index.
package wc

interface h_2 {
    fun c(index: Int): Any?
}
