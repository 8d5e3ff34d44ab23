// Stand-in for kotlinx.serialization's internal generated descriptor (obfuscated, not public): e
// holds the element names and h(index) gives the element's descriptor.
package od

interface o0_2 {
    val e: Array<String>

    fun h(index: Int): md.Named
}

/** The serializer of a Kotlin object. */
interface l0_2
