/*
 * Changes the alpha of a packed Compose colour: it unpacks it to Color, copies it with the new
 * alpha and packs it back.
 */
package app.colorspace

import androidx.compose.ui.graphics.Color

object ColorFactory {
    /** The packed colour with its alpha set to [alpha], packed again. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
