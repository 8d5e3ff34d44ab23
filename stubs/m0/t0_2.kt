@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3's ColorScheme and its composition local under their obfuscated names.
package m0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme

typealias t0_2 = ColorScheme

object v0_2 {
    @JvmField
    val a = LocalColorScheme
}
