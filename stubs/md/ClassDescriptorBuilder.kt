// Stand-in for kotlinx.serialization's internal class descriptor builder (obfuscated, not public):
// a() adds an element, by name, with its descriptor.
package md

class a_2 {
    val elementNames = mutableListOf<String>()
    val elementDescriptors = mutableListOf<Any?>()

    companion object {
        fun a(builder: a_2, elementName: String, descriptor: Any?) {
            builder.elementNames += elementName
            builder.elementDescriptors += descriptor
        }
    }
}
