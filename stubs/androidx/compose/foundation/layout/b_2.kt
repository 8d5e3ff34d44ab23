@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Compose's size modifiers under their obfuscated name: h() sizes the content to a square of the
// given dp, b fills the whole available size, c fills the given fraction of the width, d sets
// the height and l the width in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmField
    val b: FillElement = Modifier.fillMaxSize() as FillElement

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun l(width: Float): Modifier = Modifier.width(width.dp)

    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
