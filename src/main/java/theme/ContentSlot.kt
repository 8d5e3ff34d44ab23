package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme around a screen's content.
 */
@Composable
fun ContentSlot(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
