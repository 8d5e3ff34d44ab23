// Material 3's Scaffold under its obfuscated name, for the compiled-style pieces that call it with
// an explicit Composer: a top bar, a bottom bar and the content, which gets the inner padding; the
// other arguments stand for their defaults.
package m0

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compose.material.composeWith

object u3_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, topBar: ComposableLambda?, bottomBar: ComposableLambda?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        Scaffold(
            modifier ?: Modifier,
            topBar = { topBar?.invoke(currentComposer, 0) },
            bottomBar = { bottomBar?.invoke(currentComposer, 0) },
        ) { padding -> content.invoke(padding, currentComposer, 0) }
    }
}
