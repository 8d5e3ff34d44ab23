// Stand-in for an internal library interface (obfuscated, not public): a listener that is told
// that something finished (f) or that an id now has a value (g).
package n4

interface b_2 {
    fun f()

    fun g(id: Int, obj: Any)
}
