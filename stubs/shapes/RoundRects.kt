// Stand-in for Compose's rounded rectangle check (internal): simple when all corners share one
// circular radius.
package shapes

import geometry.RoundRect
import geometry.Sizes

object RoundRects {
    fun isSimple(rect: RoundRect): Boolean {
        val radius = rect.topLeftRadius
        return Sizes.width(radius) == Sizes.height(radius) && rect.topRightRadius == radius &&
            rect.bottomRightRadius == radius && rect.bottomLeftRadius == radius
    }
}
