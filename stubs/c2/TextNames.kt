// Compose's font weights and families under their obfuscated names: k_2.d is Bold (as the pieces
// name it) and k_2.f SemiBold; q_2.c is the monospace family.
package c2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField
    val d: FontWeight = FontWeight.Bold

    @JvmField
    val f: FontWeight = FontWeight.SemiBold
}

object q_2 {
    @JvmField
    val c: FontFamily = FontFamily.Monospace
}
