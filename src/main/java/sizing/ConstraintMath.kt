/*
 * Unpacks a Long into Compose Constraints and clamps one dimension between their min and max.
 */
package sizing

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Keeps a width or height within packed Compose constraints. */
object ConstraintMath {
    /**
     * For example, a width of 500 against a max of 300 gives 300.
     */
    @JvmStatic fun fitWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic fun fitHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
