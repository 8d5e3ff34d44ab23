// Stand-in for a library's class of static helpers (obfuscated, not public): I tells a specified
// packed value, a0 scrolls a modifier's content vertically with a scroll state, and a_3 caches
// the built edit icon.
package g9

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object t1_2 {
    @JvmField
    var a_3: ImageVector? = null

    fun I(packed: Long): Boolean = packed != Long.MIN_VALUE

    fun a0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
