@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose's TextAlign under its obfuscated name: i boxes an alignment's value (3 is Center).
package i2

import androidx.compose.ui.text.style.TextAlign

fun i(value: Int): TextAlign = TextAlign(value)
