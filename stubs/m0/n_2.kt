// Material 3's DropdownMenuItem under its obfuscated name, for the compiled-style pieces that call
// it with an explicit Composer: the item's text and click; the flag and icons they pass stand for
// the defaults.
package m0

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compose.material.composeWith

object n_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(text: ComposableLambda, onClick: () -> Unit, modifier: Modifier?, flag: Boolean, leadingIcon: Any?, trailingIcon: Any?, composer: Composer, changed: Int) =
        composeWith(composer) { DropdownMenuItem(text = { text.invoke(currentComposer, 0) }, onClick = onClick, modifier = modifier ?: Modifier) }
}
