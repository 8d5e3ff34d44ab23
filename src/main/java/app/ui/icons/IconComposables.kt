package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * painterResource for the compiled-style pieces, which call it with an explicit Composer.
 */
object IconComposables {
    @JvmStatic
    fun loadPainter(composer: Composer, id: Int): Painter {
        var painter: Painter? = null
        val body: @Composable () -> Unit = { painter = painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return painter!!
    }
}
