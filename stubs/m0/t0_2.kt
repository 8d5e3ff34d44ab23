@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3's ColorScheme composition local under an obfuscated name.
package m0

import androidx.compose.material3.LocalColorScheme

object v0_2 {
    @JvmField
    val a = LocalColorScheme
}
