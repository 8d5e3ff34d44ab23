// Stand-in for Compose's corner radius helper (internal): each radius shrunk by an amount, not below 0.
package radius

import geometry.Sizes
import sizes.SizeFactory

object CornerRadii {
    fun shrink(radius: Long, amount: Float): Long =
        SizeFactory.of(maxOf(0f, Sizes.width(radius) - amount), maxOf(0f, Sizes.height(radius) - amount))
}
