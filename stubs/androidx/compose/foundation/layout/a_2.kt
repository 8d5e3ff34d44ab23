// Compose's padding modifiers under their obfuscated name: a makes horizontal and vertical padding
// values (bits 0 and 1 of defaults leave them 0), e pads by padding values, f by the same dp on
// every side, h by a horizontal and a vertical dp (bit 1 of defaults leaves the vertical one 0).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    fun a(defaults: Int, horizontal: Float, vertical: Float): PaddingValues =
        PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    fun e(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun h(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
}
