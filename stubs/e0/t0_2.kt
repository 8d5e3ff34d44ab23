// Compose foundation's KeyboardOptions under its obfuscated name: the pieces give the keyboard
// type's value (9 Decimal, anything else unspecified) and leave the other options at their
// defaults.
package e0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

@Suppress("UNUSED_PARAMETER")
fun t0_2(keyboardType: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = if (keyboardType == 9) KeyboardType.Decimal else KeyboardType.Unspecified)
