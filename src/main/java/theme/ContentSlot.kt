/*
 * Wraps content in MaterialTheme and also provides LocalColorScheme, built from four Material
 * colors as raw Long bits.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import compose.material.ColorScheme
import compose.material.LocalColorScheme

/**
 * The app's theme around a screen's content.
 */
@Composable
fun ContentSlot(content: @Composable () -> Unit) {
    MaterialTheme {
        // This must sit inside MaterialTheme so that colorScheme reads that theme. The order is
        // onSurface, primary, onBackground, background.
        CompositionLocalProvider(LocalColorScheme.INSTANCE provides ColorScheme(
            MaterialTheme.colorScheme.onSurface.value.toLong(),
            MaterialTheme.colorScheme.primary.value.toLong(),
            MaterialTheme.colorScheme.onBackground.value.toLong(),
            MaterialTheme.colorScheme.background.value.toLong(),
        ), content = content)
    }
}
