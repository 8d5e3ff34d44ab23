// Compose ui's Density under its obfuscated name.
package j2

typealias b_2 = androidx.compose.ui.unit.Density
