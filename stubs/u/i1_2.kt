// Compose foundation's ScrollState under its obfuscated name.
package u

typealias i1_2 = androidx.compose.foundation.ScrollState
