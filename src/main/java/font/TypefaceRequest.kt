/*
 * Bundles the five inputs of a typeface lookup so they can be compared and hashed as one key. Two
 * requests are equal only when family, weight, style, synthesis and cache key all match. toString
 * spells out the known style and synthesis codes and prints Invalid for any other value.
 */
package font

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        // The raw weight is used here, which is consistent with FontWeight.hashCode. For example,
        // a null family, weight 400, style 0, synthesis 1 and null key step through 400, 12400,
        // 384401 and end at 11916431.
        result = 31 * result + fontWeight.weight
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${when (fontStyle) { 0 -> "Normal"; 1 -> "Italic"; else -> "Invalid" }}, " +
            "fontSynthesis=${
                when (fontSynthesis) {
                    0 -> "None"; 1 -> "All"; 2 -> "Weight"; 3 -> "Style"
                    else -> "Invalid"
                }
            }, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}
