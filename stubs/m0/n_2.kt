// Material 3's DropdownMenu (a) and DropdownMenuItem (b) under their obfuscated name, for the
// compiled-style pieces that call them with an explicit Composer: whether the menu is expanded, its
// dismissal, modifier and items; an item's text and click. The other arguments stand for the
// defaults.
package m0

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compose.material.composeWith

object n_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier) { content.invoke(this, currentComposer, 0) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun b(text: ComposableLambda, onClick: () -> Unit, modifier: Modifier?, flag: Boolean, leadingIcon: Any?, trailingIcon: Any?, composer: Composer, changed: Int) =
        composeWith(composer) { DropdownMenuItem(text = { text.invoke(currentComposer, 0) }, onClick = onClick, modifier = modifier ?: Modifier) }
}
