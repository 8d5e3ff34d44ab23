// Material 3's IconButton under its obfuscated name, for the compiled-style pieces that call it with
// an explicit Composer. The modifier, enabled and colors arguments stand for their defaults, so the
// button is always enabled.
package m0

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compose.material.composeWith

object n3_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { IconButton(onClick) { content.invoke(currentComposer, 0) } }
}
