/*
 * Calls Material 3's Button inside a composer supplied by the caller, adapting its untyped
 * callbacks to Button's typed ones.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import compose.material.composeWith

/** Material 3's Button, for pieces that hand over their composer. */
object Buttons {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, border: BorderStroke?,
        padding: PaddingValues, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, changed1: Int,
    ) = composeWith(composer) {
        // The result of onClick is discarded. content gets the RowScope, the current composer and
        // a changed flag of 0, and the incoming changed flags are not forwarded.
        Button({ onClick() }, modifier, enabled, shape, colors, border = border, contentPadding = padding) { content(this, currentComposer, 0) }
    }
}
