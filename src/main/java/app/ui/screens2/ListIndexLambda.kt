package app.ui.screens2

/**
 * Content type of a lazy list item: reads the item at the index and returns no type.
 */
class ListIndexLambda(val source: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (kind) {
            // Reading the item makes an out-of-range index throw IndexOutOfBoundsException.
            0 -> source[index]
            1 -> source[index]
            2 -> source[index]
            else -> source[index]
        }
        // Every item gets a null content type.
        return null
    }
}
