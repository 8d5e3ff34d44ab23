/*
 * Holds a font weight as an integer, checked to lie between 1 and 1000 when constructed. Ordering,
 * equality and hashing all use that integer alone, so equal weights are interchangeable as keys.
 * The companion offers named weights and AllWeights, which holds the nine values from 100 to 900
 * in ascending order.
 */
package font

class FontWeight(@JvmField val weight: Int) : Comparable<FontWeight> {
    init {
        // Out-of-range values such as 0 or 1001 throw IllegalArgumentException.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight): Int =
        compareValues(this.weight, other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FontWeight && this.weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        val Normal: FontWeight = FontWeight(400)
        val Medium: FontWeight = FontWeight(500)
        val SemiBold: FontWeight = FontWeight(600)
        val Bold: FontWeight = FontWeight(700)

        /**
         * DemiBold is the very same instance as SemiBold, weight 600.
         */
        val DemiBold: FontWeight = SemiBold

        val AllWeights: List<FontWeight> = listOf(
            FontWeight(100),
            FontWeight(200),
            FontWeight(300),
            Normal,
            Medium,
            DemiBold,
            Bold,
            FontWeight(800),
            FontWeight(900)
        )
    }
}
