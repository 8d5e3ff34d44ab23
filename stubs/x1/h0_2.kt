// Compose ui's TextStyle under its obfuscated name.
package x1

typealias h0_2 = androidx.compose.ui.text.TextStyle
