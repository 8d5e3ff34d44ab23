// Stand-in for an internal library owner and its companion value (obfuscated, not public): f(value)
// hands the owner a new value, and f(null) clears it.
package id

interface d_2 {
    fun f(value: Any?)
}

interface c_2
