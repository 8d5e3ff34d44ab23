// Stand-ins for Compose's internal focus interop (obfuscated, not public): b_2 is a focus direction
// (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit), d_2 turns it into Android's
// and moves the focus to a view.
package u0

import android.graphics.Rect
import android.view.View

class b_2(@JvmField val a: Int)

object d_2 {
    fun I(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    fun D(view: View, direction: Int, rect: Rect?): Boolean = view.requestFocus(direction, rect)
}
