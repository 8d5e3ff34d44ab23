// Stand-in for an internal library interface (obfuscated, not public): a lookup of a value by two
// keys, which may have none.
package hd

interface a_2 {
    fun e(first: String, second: String): String?
}
