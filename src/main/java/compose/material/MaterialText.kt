/*
 * Emits Material 3 Text, or provides a text style to content, into a handed-over composer; the
 * arguments that are unpacked go to Text, and everything else keeps Text's defaults.
 */
package compose.material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Material 3 Text for the compiled-style pieces, which call it with an explicit Composer and the
 * full parameter list; they pass the text, and at most a modifier, a colour (0: unspecified), a
 * font weight, a text alignment and a style.
 * StyledContent shows content in a text style.
 */
object MaterialText {
    /**
     * fontSize, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines and minLines
     * are accepted but not passed on, and neither are the changed and defaults flags.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        // A colour of 0 becomes Unspecified, so Text falls back to the style or content colour;
        // the casts throw if a non-null argument has the wrong type, and a null style uses
        // LocalTextStyle.
        Text(
            text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontWeight = fontWeight as FontWeight?, textAlign = textAlign as TextAlign?, style = style as TextStyle? ?: LocalTextStyle.current,
        )
    }

    /**
     * ProvideTextStyle merges style into the current text style, and content runs with the
     * composer that is current inside it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StyledContent(style: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { ProvideTextStyle(style) { content(currentComposer, 0) } }
}
