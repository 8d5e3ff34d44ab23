// Stand-in for Compose's internal gap buffer (obfuscated, not public): the text, c its length.
package a8

class s_2(private val text: StringBuilder) {
    fun c(): Int = text.length

    override fun toString(): String = text.toString()
}
