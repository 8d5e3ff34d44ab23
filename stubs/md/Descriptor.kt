// Stand-in for kotlinx.serialization's internal class descriptors (obfuscated, not public): e holds
// the element names, f the element descriptors, and a() is a descriptor's serial name.
package md

interface Named {
    fun a(): String
}

interface e_2 {
    val e: Array<String>
    val f: Array<Named>
}
