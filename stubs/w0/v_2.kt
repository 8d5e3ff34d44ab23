// Stand-in for a library's value holder (obfuscated, not public).
package w0

class v_2(@JvmField val a: Any?)
