// Stand-in for core's font request result (obfuscated, not public): a the typeface, b the status.
package g3

class f_2(@JvmField val a: Any?, @JvmField val b: Int)
