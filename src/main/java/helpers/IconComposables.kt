package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import compose.material.composeWith

/**
 * Resource lookups for the compiled-style pieces, which call them with an explicit Composer.
 */
object IconComposables {
    @JvmStatic
    fun painterResource(composer: Composer, id: Int): Painter {
        var painter: Painter? = null
        composeWith(composer) { painter = painterResource(id) }
        return painter!!
    }
}
