// Compose's Rect to Android Rect conversion under its obfuscated name.
package w0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object k0 {
    fun v(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
