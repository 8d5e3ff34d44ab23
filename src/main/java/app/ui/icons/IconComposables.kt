/*
 * Loads a drawable painter for callers that hold an explicit Composer, capturing painterResource's
 * result from inside composeWith.
 */
package app.ui.icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import compose.material.composeWith

/**
 * painterResource for the compiled-style pieces, which call it with an explicit Composer.
 */
object IconComposables {
    @JvmStatic
    fun loadPainter(composer: Composer, id: Int): Painter {
        var painter: Painter? = null
        composeWith(composer) { painter = painterResource(id) }
        // Throws if composeWith returned without running the block.
        return painter!!
    }
}
