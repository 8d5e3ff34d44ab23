// Material 3's TopAppBar under its obfuscated name, for the compiled-style pieces that call it
// with an explicit Composer: a title, a navigation icon and actions; the other arguments stand for
// their defaults.
package m0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compose.material.composeWith

object w_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        title: ComposableLambda, modifier: Modifier?, navigationIcon: ComposableLambda?, actions: ComposableLambda?, expandedHeight: Float,
        windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        TopAppBar(
            title = { title.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
            actions = { actions?.invoke(this, currentComposer, 0) },
        )
    }
}
