// Compose's SolidColor brush under its obfuscated name, made from a packed colour.
package w0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun r0_2(color: Long): Brush = SolidColor(Color(color.toULong()))
