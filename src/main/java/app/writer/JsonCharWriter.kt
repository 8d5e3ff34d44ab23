/*
 * Collects text in a CharArray that grows as needed and turns only the written prefix into a
 * String.
 */
package app.writer

/** A growing char buffer that JSON text is written into. */
class JsonCharWriter {
    @JvmField var array: CharArray = CharArray(128)
    @JvmField var size: Int = 0

    /** Makes room for [additional] chars after [oldSize]. */
    fun ensureCapacity(oldSize: Int, additional: Int) {
        val newSize = oldSize + additional
        if (array.size <= newSize) {
            // The array grows to at least double oldSize, so many small writes cost amortised
            // constant time; it also grows when newSize exactly equals the length.
            array = array.copyOf(maxOf(newSize, oldSize * 2))
        }
    }

    fun write(text: String) {
        ensureCapacity(size, text.length)
        text.toCharArray(array, size, 0, text.length)
        size += text.length
    }

    override fun toString(): String = String(array, 0, size)
}
