// Stand-in for kotlinx.serialization's internal class descriptor builder (obfuscated, not public):
// a() adds an element, by name, with its descriptor; b is the list of element names.
package md

class a_2(val serialName: String = "") {
    val elementNames = mutableListOf<String>()
    val elementDescriptors = mutableListOf<Any?>()

    @JvmField
    val b: List<String> = elementNames

    companion object {
        fun a(builder: a_2, elementName: String, descriptor: Any?) {
            builder.elementNames += elementName
            builder.elementDescriptors += descriptor
        }
    }
}

/** The kind of a descriptor: g a class, j an object. */
class g_2 private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val g = g_2("CLASS")

        @JvmField
        val j = g_2("OBJECT")
    }
}
