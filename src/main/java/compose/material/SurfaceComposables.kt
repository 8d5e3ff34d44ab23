/*
 * Emits a Material 3 TextButton into a handed-over composer from a click handler, modifier,
 * enabled state and content; shape, colors, border and changed are not read.
 */
package compose.material

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Material 3 buttons for the compiled-style pieces, which call them with an explicit Composer.
 * Bit 2 of defaults leaves the button enabled.
 */
object SurfaceComposables {
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // Content runs in the button's RowScope. Example: defaults 4 with enabled false still
        // gives an enabled button, while defaults 0 uses enabled as passed.
        TextButton(onClick, modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled) { content.invoke(this, currentComposer, 0) }
    }
}
