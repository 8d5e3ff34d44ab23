// Stand-ins for Play services measurement's flag interfaces and their holder (internal,
// obfuscated; measurement is not available here).
package z6

/** Supplies one flag value. */
interface f_2 {
    fun zza(): Any
}

/** Supplies one flag value. */
interface u_2 {
    fun zza(): Any
}

object c0_2 {
    /** Read before a flag so that the flag holder is initialised. */
    @JvmField
    val a: Any = Any()
}
