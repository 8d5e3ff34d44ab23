/*
 * Emits a Material 3 Icon from a vector or a painter into a handed-over composer, resolving a
 * packed tint first; changed and defaults are not read.
 */
package compose.material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material 3 Icon for the compiled-style pieces, which call it with an explicit Composer. A tint
 * of 0 takes the content colour.
 */
object IconButtonComposables {
    /**
     * A null modifier becomes the empty Modifier.
     */
    @JvmStatic
    fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { Icon(imageVector, contentDescription, modifier ?: Modifier, tint(tint)) }

    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { Icon(painter, contentDescription, modifier ?: Modifier, tint(tint)) }

    /**
     * Runs inside the composition so it can read LocalContentColor; any other value is unpacked as
     * Compose's Color bits, so transparent black, whose packed form is 0, cannot be requested.
     */
    @Composable
    private fun tint(packed: Long): Color = if (packed == 0L) LocalContentColor.current else Color(packed.toULong())
}
