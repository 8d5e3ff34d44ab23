// Compose ui's ClipboardManager under its obfuscated name.
package p1

typealias d1_2 = androidx.compose.ui.platform.ClipboardManager
