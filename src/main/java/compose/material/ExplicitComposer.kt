package compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content in the composer that a compiled-style piece hands over.
 */
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
