/*
 * Static forwarders for Java-style callers: painterResource hands the composer and id to
 * loadPainter, and coerceIn clamps with the standard library, so coerceIn(15, 0, 10) is 10 and a
 * min above max throws.
 */
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/**
 * Resource lookups for the compiled-style pieces, which call them with an explicit Composer. The
 * painter is app.ui.icons.IconComposables.loadPainter under this piece's name; coerceIn is the
 * standard library's, for the font resolver.
 */
object ResourceLookups {
    @JvmStatic
    fun painterResource(composer: Composer, id: Int): Painter = app.ui.icons.IconComposables.loadPainter(composer, id)

    /** The value kept within min..max. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
