package compose.material

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Material 3 Text for the compiled-style pieces, which call it with an explicit Composer and the
 * full parameter list; they pass the text, and at most a modifier and a colour (0: unspecified).
 * StyledContent shows content in a text style.
 */
object MaterialText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()))
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StyledContent(style: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { ProvideTextStyle(style) { content(currentComposer, 0) } }
}
