/*
 * Emits an indeterminate circular progress indicator into a handed-over composer, turning a zero
 * colour and a zero width into the library defaults.
 */
package compose.material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material 3's circular progress indicator for the compiled-style pieces, which call it with an
 * explicit Composer: the colour is packed as Compose packs it (0: the default), and the stroke width
 * is in dp (0: the default).
 */
object ProgressIndicators {
    /**
     * trackColor, strokeCap, changed and defaults are accepted but not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // Example: color 0 with strokeWidth 3f gives the default colour and a 3 dp stroke; a
        // packed colour with width 0 keeps the default stroke.
        CircularProgressIndicator(
            modifier ?: Modifier,
            if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        )
    }
}
