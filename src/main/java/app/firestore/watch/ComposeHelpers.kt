package app.firestore.watch

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import compose.material.composeWith

/**
 * Composables that the compiled-style pieces call with an explicit Composer.
 */
object ComposeHelpers {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        var text = ""
        composeWith(composer) { text = stringResource(id) }
        return text
    }

    /** The string resource formatted with the arguments. */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        var text = ""
        composeWith(composer) { text = androidx.compose.ui.res.stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
        return text
    }
}
