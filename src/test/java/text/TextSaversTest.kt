/*
 * Round-trips Compose text values through the savers. A value is turned into its saveable form
 * with TextSavers.save, rebuilt with the same saver's restore and compared with the original. The
 * cases are a text style with every kind of field set and a text field value with a selection,
 * plus the rule that saving null yields false.
 */
package text

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class TextSaversTest {
    /**
     * This scope accepts every value as saveable, so no saver is refused.
     */
    private val scope = SaverScope { true }

    /**
     * The saver is cast to Any types so one helper can restore through any saver, and the result
     * is cast back unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(value: T, saver: Saver<*, *>): T? =
        (saver as Saver<Any, Any>).restore(TextSavers.save(value, saver, scope)) as T?

    @Test
    fun aTextStyleComesBackWhole() {
        // Every field group is set, including combined decorations, a shadow and a line height
        // style, so a saver that drops any field fails the comparison.
        val style = TextStyle(
            color = Color.Red, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic,
            fontFamily = FontFamily.Monospace, letterSpacing = 0.1.em, textDecoration = TextDecoration.Underline + TextDecoration.LineThrough,
            shadow = Shadow(Color.Black, blurRadius = 2f), textAlign = TextAlign.Center, lineHeight = 24.sp,
            textIndent = TextIndent(8.sp, 4.sp), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both),
        )
        // Merging onto Default turns the nullable result into a style. Default leaves every field
        // unspecified, so the merge keeps all the restored values.
        assertEquals(style, TextStyle.Default.merge(roundTrip(style, TextSavers.textStylePair)))
    }

    @Test
    fun fieldValuesKeepTheirSelectionAndNothingSavesAsFalse() {
        val value = TextFieldValue("Miete", TextRange(1, 3))
        // Both the text and the selection from 1 to 3 must survive.
        assertEquals(value, roundTrip(value, TextSavers.textFieldValueSaver))
        // A null value is saved as false rather than null.
        assertEquals(false, TextSavers.save(null, TextSavers.colorSaver, scope))
    }
}
