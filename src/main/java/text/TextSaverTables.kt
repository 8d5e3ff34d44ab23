/*
 * Supplies the save and restore halves behind TextSavers' savers as two enums with matching
 * constant names. A ValueSaver turns a Compose text value into numbers, strings or ArrayLists, the
 * ValueRestorer reads that form back by list position, and SaverPair joins one of each into a
 * Saver. Nested values recurse through TextSavers' other savers via saved and restored, and
 * enum-like values are stored as their index in the private lists.
 */
package text

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// How TextSavers' savers turn text values into saveable ones and back. Nested values are saved
// with the matching saver; a missing one is saved as FALSE and restored as null.

private fun SaverScope.saved(value: Any?, saver: Saver<*, *>): Any = TextSavers.save(value, saver, this)

/**
 * Both null and FALSE mean absent and give null without calling the saver, so any nested field
 * read through here may come back null.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> restored(value: Any?, saver: Saver<*, *>): T? =
    if (value == null || value == false) null else (saver as Saver<Any, Any>).restore(value) as T?

private val directions = listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl, TextDirection.Unspecified)
/**
 * The order of these lists, and of directions above, fixes the index each value is stored as;
 * reordering them or inserting an entry changes what already saved state restores to.
 */
private val alignments = listOf(LineHeightStyle.Alignment.Top, LineHeightStyle.Alignment.Center, LineHeightStyle.Alignment.Proportional, LineHeightStyle.Alignment.Bottom)
private val trims = listOf(LineHeightStyle.Trim.FirstLineTop, LineHeightStyle.Trim.LastLineBottom, LineHeightStyle.Trim.Both, LineHeightStyle.Trim.None)
/**
 * A family outside these five has index -1, which FONT_FAMILY turns into null instead of storing
 * it.
 */
private val families = listOf(FontFamily.Default, FontFamily.SansSerif, FontFamily.Serif, FontFamily.Monospace, FontFamily.Cursive)
/**
 * For example, 16.sp saves through TEXT_UNIT as [16.0, 1], since Sp is at position 1 here.
 */
private val unitTypes = listOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

/** Saves one kind of text value. */
enum class ValueSaver(private val save: SaverScope.(Any) -> Any?) : (SaverScope, Any) -> Any? {
    // Positions run color, size, weight, style, family, letter spacing, baseline shift, locale,
    // background, decoration and shadow. Only the first locale of the list is kept, and the style
    // is stored as its raw Int.
    SPAN_STYLE({ it as SpanStyle; arrayListOf(saved(it.color, TextSavers.colorSaver), saved(it.fontSize, TextSavers.textUnitSaver), saved(it.fontWeight, TextSavers.fontSaver), it.fontStyle?.value, saved(it.fontFamily, TextSavers.fontFamilySaver), saved(it.letterSpacing, TextSavers.letterSpacingSaver), saved(it.baselineShift, TextSavers.baseStyleSaver), saved(it.localeList?.firstOrNull(), TextSavers.localeSaver), saved(it.background, TextSavers.colorSaver), saved(it.textDecoration, TextSavers.textDecorationSaver), saved(it.shadow, TextSavers.shadowSaver)) }),
    PARAGRAPH_STYLE({ it as ParagraphStyle; arrayListOf(saved(it.textAlign, TextSavers.textAlignSaver), saved(it.textDirection, TextSavers.textDirectionSaver), saved(it.lineHeight, TextSavers.lineHeightSaver), saved(it.textIndent, TextSavers.textIndentSaver), saved(it.lineHeightStyle, TextSavers.lineHeightSaver)) }),
    TEXT_DECORATION({ (it as TextDecoration).mask }),
    FONT({ (it as FontWeight).weight }),
    FONT_FAMILY({ families.indexOf(it).takeIf { index -> index >= 0 } }),
    COLOR({ (it as Color).value.toLong() }),
    BASE_STYLE({ (it as BaselineShift).multiplier }),
    TEXT_UNIT({ it as TextUnit; arrayListOf(it.value, unitTypes.indexOf(it.type)) }),
    LOCALE({ (it as Locale).toLanguageTag() }),
    TEXT_INDENT({ it as TextIndent; arrayListOf(saved(it.firstLine, TextSavers.textUnitSaver), saved(it.restLine, TextSavers.textUnitSaver)) }),
    SHADOW({ it as Shadow; arrayListOf(saved(it.color, TextSavers.colorSaver), it.offset.x, it.offset.y, it.blurRadius) }),
    LINE_HEIGHT({ if (it is LineHeightStyle) arrayListOf(alignments.indexOf(it.alignment), trims.indexOf(it.trim)) else saved(it, TextSavers.textUnitSaver) }),
    LETTER_SPACING({ saved(it, TextSavers.textUnitSaver) }),
    TEXT_ALIGN({ TextAlign.values().indexOf(it) }),
    TEXT_DIRECTION({ directions.indexOf(it) }),
    TEXT_FIELD({ it as TextRange; arrayListOf(it.start, it.end) }),
    SPAN_STYLE_LIST({ (it as List<*>).mapTo(ArrayList()) { range -> saved(range, TextSavers.spanStylePair) } }),
    SPAN_STYLE_PAIR({ it as AnnotatedString.Range<*>; arrayListOf(saved(it.item, TextSavers.spanStyleSaver), it.start, it.end, it.tag) }),
    PARAGRAPH_STYLE_PAIR({ it as AnnotatedString.Range<*>; arrayListOf(saved(it.item, TextSavers.paragraphStyleSaver), it.start, it.end, it.tag) }),
    TEXT_STYLE_PAIR({ it as TextStyle; arrayListOf(saved(it.toSpanStyle(), TextSavers.spanStyleSaver), saved(it.toParagraphStyle(), TextSavers.paragraphStyleSaver)) }),
    TEXT_FIELD_VALUE({ it as TextFieldValue; arrayListOf(it.text, saved(it.selection, TextSavers.textFieldSaver)) }),
    TEXT_FIELD_STATE({ it as TextFieldState; arrayListOf(it.text.toString(), saved(it.selection, TextSavers.textFieldSaver)) });

    // Calls the constant's lambda with scope as its receiver, which the nested saved calls need.
    override fun invoke(scope: SaverScope, value: Any): Any? = scope.save(value)
}

/** Restores what the ValueSaver of the same name saved. */
enum class ValueRestorer(private val restore: (List<Any?>) -> Any?) : (Any) -> Any? {
    /**
     * Font synthesis, feature settings and geometric transform are never saved and come back null.
     * A missing color, size, spacing or background becomes Unspecified, and the single locale
     * becomes a one-entry LocaleList.
     */
    SPAN_STYLE({ SpanStyle(restored<Color>(it[0], TextSavers.colorSaver) ?: Color.Unspecified, restored<TextUnit>(it[1], TextSavers.textUnitSaver) ?: TextUnit.Unspecified, restored(it[2], TextSavers.fontSaver), (it[3] as Int?)?.let { style -> FontStyle(style) }, null, restored(it[4], TextSavers.fontFamilySaver), null, restored<TextUnit>(it[5], TextSavers.letterSpacingSaver) ?: TextUnit.Unspecified, restored(it[6], TextSavers.baseStyleSaver), null, restored<Locale>(it[7], TextSavers.localeSaver)?.let { locale -> LocaleList(locale) }, restored<Color>(it[8], TextSavers.colorSaver) ?: Color.Unspecified, restored(it[9], TextSavers.textDecorationSaver), restored(it[10], TextSavers.shadowSaver)) }),
    /**
     * A missing align, direction or line height becomes Unspecified; slot 4 also goes through
     * lineHeightSaver, just as it was saved.
     */
    PARAGRAPH_STYLE({ ParagraphStyle(restored<TextAlign>(it[0], TextSavers.textAlignSaver) ?: TextAlign.Unspecified, restored<TextDirection>(it[1], TextSavers.textDirectionSaver) ?: TextDirection.Unspecified, restored<TextUnit>(it[2], TextSavers.lineHeightSaver) ?: TextUnit.Unspecified, restored(it[3], TextSavers.textIndentSaver), lineHeightStyle = restored(it[4], TextSavers.lineHeightSaver)) }),
    /**
     * Keeps each of Underline and LineThrough whose mask bits are set in the stored Int, so a mask
     * with both bits yields their combination and zero yields neither.
     */
    TEXT_DECORATION({ TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough).filter { decoration -> it[0] as Int and decoration.mask != 0 }) }),
    /**
     * invoke below wraps a single saved value in a one-item list, so a stored 700 arrives as it[0]
     * and gives FontWeight(700).
     */
    FONT({ FontWeight(it[0] as Int) }),
    FONT_FAMILY({ families[it[0] as Int] }),
    /**
     * The color's ULong bits leave through toLong and return through toULong, so the value
     * survives unchanged.
     */
    COLOR({ Color((it[0] as Long).toULong()) }),
    BASE_STYLE({ BaselineShift(it[0] as Float) }),
    TEXT_UNIT({ TextUnit(it[0] as Float, unitTypes[it[1] as Int]) }),
    LOCALE({ Locale(it[0] as String) }),
    /**
     * Both indents must be present; an absent one makes the !! throw NullPointerException.
     */
    TEXT_INDENT({ TextIndent(restored<TextUnit>(it[0], TextSavers.textUnitSaver)!!, restored<TextUnit>(it[1], TextSavers.textUnitSaver)!!) }),
    SHADOW({ Shadow(restored<Color>(it[0], TextSavers.colorSaver)!!, Offset(it[1] as Float, it[2] as Float), it[3] as Float) }),
    /**
     * A two-item list led by an Int holds the LineHeightStyle alignment and trim indexes. A
     * TEXT_UNIT list starts with its Float value, so it falls through to the text-unit saver.
     */
    LINE_HEIGHT({ if (it.size == 2 && it[0] is Int) LineHeightStyle(alignments[it[0] as Int], trims[it[1] as Int]) else restored<TextUnit>(it, TextSavers.textUnitSaver) }),
    LETTER_SPACING({ restored<TextUnit>(it, TextSavers.textUnitSaver) }),
    TEXT_ALIGN({ TextAlign.values()[it[0] as Int] }),
    TEXT_DIRECTION({ directions[it[0] as Int] }),
    TEXT_FIELD({ TextRange(it[0] as Int, it[1] as Int) }),
    /**
     * Each entry restores through spanStylePair; an entry stored as absent becomes a null element
     * of the list.
     */
    SPAN_STYLE_LIST({ it.map { range -> restored<AnnotatedString.Range<SpanStyle>>(range, TextSavers.spanStylePair) } }),
    /**
     * Positions are style, start, end and tag; the style must be present and the tag must be a
     * String.
     */
    SPAN_STYLE_PAIR({ AnnotatedString.Range(restored<SpanStyle>(it[0], TextSavers.spanStyleSaver)!!, it[1] as Int, it[2] as Int, it[3] as String) }),
    PARAGRAPH_STYLE_PAIR({ AnnotatedString.Range(restored<ParagraphStyle>(it[0], TextSavers.paragraphStyleSaver)!!, it[1] as Int, it[2] as Int, it[3] as String) }),
    /**
     * Rebuilds what TEXT_STYLE_PAIR split apart by merging the span half, then the paragraph half,
     * onto TextStyle.Default.
     */
    TEXT_STYLE_PAIR({ TextStyle.Default.merge(restored<SpanStyle>(it[0], TextSavers.spanStyleSaver)!!).merge(restored<ParagraphStyle>(it[1], TextSavers.paragraphStyleSaver)!!) }),
    /**
     * Only the text and the selection are stored, so no composition range is restored.
     */
    TEXT_FIELD_VALUE({ TextFieldValue(it[0] as String, restored<TextRange>(it[1], TextSavers.textFieldSaver)!!) }),
    TEXT_FIELD_STATE({ TextFieldState(it[0] as String, restored<TextRange>(it[1], TextSavers.textFieldSaver)!!) });

    /** Single values come back as they were saved; lists are read by position. */
    override fun invoke(value: Any): Any? = restore(value as? List<Any?> ?: listOf(value))
}

/** A saver made of a ValueSaver and the ValueRestorer that reads its result back. */
class SaverPair(private val saver: ValueSaver, private val restorer: ValueRestorer) : Saver<Any, Any> {
    /**
     * Saving and restoring go straight to the paired enum constants; restore accepts a single
     * value or a list alike.
     */
    override fun SaverScope.save(value: Any): Any? = saver(this, value)

    override fun restore(value: Any): Any? = restorer(value)
}
