// Stand-in for a library's class of static helpers (obfuscated, not public): I tells a specified
// packed value, a0 pads a modifier by window insets, and a_3 caches the built edit icon.
package g9

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object t1_2 {
    @JvmField
    var a_3: ImageVector? = null

    fun I(packed: Long): Boolean = packed != Long.MIN_VALUE

    fun a0(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
