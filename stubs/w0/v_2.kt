// Stand-in for Compose's Color (obfuscated, not public): a boxed colour holds its value in a, and
// b is black, packed as Compose packs a Color.
package w0

import androidx.compose.ui.graphics.Color

class v_2(@JvmField val a: Any?) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()
    }
}
