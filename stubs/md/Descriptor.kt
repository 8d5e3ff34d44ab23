// Stand-in for kotlinx.serialization's internal class descriptors (obfuscated, not public): built
// from a builder, e holds the element names, f the element descriptors, and a() is a descriptor's
// serial name.
package md

interface Named {
    fun a(): String
}

class e_2(val serialName: String, val kind: g_2, val elementsCount: Int, val typeParameters: List<*>, val builder: a_2) {
    val e: Array<String>
        get() = builder.elementNames.toTypedArray()

    val f: Array<Named>
        get() = builder.elementDescriptors.map { it as Named }.toTypedArray()
}
