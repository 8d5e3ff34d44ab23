// Compose foundation's ScrollableDefaults under its obfuscated name.
package s

object j {
    @JvmField
    val a = androidx.compose.foundation.gestures.ScrollableDefaults
}
