/*
 * Emits a Material 3 Surface into a handed-over composer; one overload takes a packed colour and
 * the other always uses Surface's default colour, and both ignore shape, elevation, border and
 * content colour.
 */
package compose.material

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3's Surface for the compiled-style pieces, which call it with an explicit Composer and
 * the full parameter list; they pass a modifier, a colour (packed as Compose packs it) and the
 * content.
 */
object Surfaces {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // The colour has no 0 case: whatever is passed is unpacked as Compose's Color bits, and
        // content runs with the composer that is current inside the surface.
        Surface(modifier ?: Modifier, color = Color(color.toULong())) { content.invoke(currentComposer, 0) }
    }

    /** The surface in the theme's surface colour. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Any?, color: Any?, border: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { Surface(modifier ?: Modifier) { content.invoke(currentComposer, 0) } }
}
