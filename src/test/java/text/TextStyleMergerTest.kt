/*
 * Checks the merge rule for paragraph styles. Each argument either replaces its field or leaves it
 * alone, and when nothing changes the original instance comes back.
 */
package text

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import units.UnitValues

class TextStyleMergerTest {
    /**
     * Int.MIN_VALUE marks an integer argument as not given.
     */
    private val unset = Int.MIN_VALUE
    private val style = TextStyle(3, 1, UnitValues.UNSPECIFIED, TextIndent(4.sp), PlatformParagraphStyle.DEFAULT, null, 2, 1, null)

    @Test
    fun unsetOrEqualArgumentsKeepTheSameStyle() {
        val same = TextStyleMerger.mergeStyle(style, 3, unset, UnitValues.UNSPECIFIED, TextIndent(4.sp), PlatformParagraphStyle(false), null, 0, unset, null)
        // The arguments here are unset, null or equal to the current values, including a
        // PlatformParagraphStyle(false), so the same instance is returned and no new style is
        // allocated.
        assertSame(style, same)
    }

    @Test
    fun setArgumentsReplaceOnlyTheirFields() {
        val lineHeight = 0x1_4180_0000L // 16 sp: kind Sp, float 16
        val merged = TextStyleMerger.mergeStyle(style, unset, 2, lineHeight, null, null, null, 0, unset, null)
        assertNotSame(style, merged)
        assertEquals(lineHeight, merged.lineHeight)
        assertEquals(2, merged.direction)
        // Only direction and line height were given, so alignment, indent, platform style and line
        // break keep their old values.
        assertEquals(3, merged.alignment)
        assertEquals(TextIndent(4.sp), merged.indent)
        assertSame(PlatformParagraphStyle.DEFAULT, merged.platformStyle)
        assertEquals(2, merged.lineBreak)
    }
}
