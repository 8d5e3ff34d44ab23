/*
 * Shared Compose Saver objects that turn text styling values, text field values and text field
 * state into saveable data and back. Each one pairs a ValueSaver with the ValueRestorer of the
 * same name, and three are held as SaverPair instead of a plain Saver. The save helper applies a
 * saver to a value that may be null, and returns Boolean.FALSE for null input or a null saved
 * result.
 */
package text;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

public abstract class TextSavers {
    /**
     * The save and restore halves must agree on the saved form; here both always come from the
     * constants with the same name.
     */
    public static final Saver spanStyleSaver = SaverKt.Saver(ValueSaver.SPAN_STYLE, ValueRestorer.SPAN_STYLE);
    public static final Saver paragraphStyleSaver = SaverKt.Saver(ValueSaver.PARAGRAPH_STYLE, ValueRestorer.PARAGRAPH_STYLE);
    public static final Saver textDecorationSaver = SaverKt.Saver(ValueSaver.TEXT_DECORATION, ValueRestorer.TEXT_DECORATION);
    public static final Saver fontSaver = SaverKt.Saver(ValueSaver.FONT, ValueRestorer.FONT);
    public static final Saver fontFamilySaver = SaverKt.Saver(ValueSaver.FONT_FAMILY, ValueRestorer.FONT_FAMILY);
    public static final Saver colorSaver = SaverKt.Saver(ValueSaver.COLOR, ValueRestorer.COLOR);
    public static final Saver baseStyleSaver = SaverKt.Saver(ValueSaver.BASE_STYLE, ValueRestorer.BASE_STYLE);
    public static final Saver textUnitSaver = SaverKt.Saver(ValueSaver.TEXT_UNIT, ValueRestorer.TEXT_UNIT);
    public static final Saver localeSaver = SaverKt.Saver(ValueSaver.LOCALE, ValueRestorer.LOCALE);
    public static final Saver textIndentSaver = SaverKt.Saver(ValueSaver.TEXT_INDENT, ValueRestorer.TEXT_INDENT);
    public static final Saver shadowSaver = SaverKt.Saver(ValueSaver.SHADOW, ValueRestorer.SHADOW);
    public static final Saver lineHeightSaver = SaverKt.Saver(ValueSaver.LINE_HEIGHT, ValueRestorer.LINE_HEIGHT);
    public static final Saver letterSpacingSaver = SaverKt.Saver(ValueSaver.LETTER_SPACING, ValueRestorer.LETTER_SPACING);
    public static final Saver textAlignSaver = SaverKt.Saver(ValueSaver.TEXT_ALIGN, ValueRestorer.TEXT_ALIGN);
    public static final Saver textDirectionSaver = SaverKt.Saver(ValueSaver.TEXT_DIRECTION, ValueRestorer.TEXT_DIRECTION);
    public static final Saver textFieldSaver = SaverKt.Saver(ValueSaver.TEXT_FIELD, ValueRestorer.TEXT_FIELD);
    public static final Saver spanStyleListSaver = SaverKt.Saver(ValueSaver.SPAN_STYLE_LIST, ValueRestorer.SPAN_STYLE_LIST);
    public static final SaverPair spanStylePair;
    public static final SaverPair paragraphStylePair;
    public static final SaverPair textStylePair;
    public static final Saver textFieldValueSaver;
    public static final Saver textFieldStateSaver;

    static {
        // The pair fields and the two text field savers are set in this static block, which runs
        // after the field initialisers above, so all of them exist before any method of the class
        // can run.
        ValueSaver valueSaver = ValueSaver.SPAN_STYLE_PAIR;
        ValueRestorer valueRestorer = ValueRestorer.SPAN_STYLE_PAIR;
        spanStylePair = new SaverPair(valueSaver, valueRestorer);
        ValueSaver valueSaver2 = ValueSaver.PARAGRAPH_STYLE_PAIR;
        ValueRestorer valueRestorer2 = ValueRestorer.PARAGRAPH_STYLE_PAIR;
        paragraphStylePair = new SaverPair(valueSaver2, valueRestorer2);
        ValueSaver valueSaver3 = ValueSaver.TEXT_STYLE_PAIR;
        ValueRestorer valueRestorer3 = ValueRestorer.TEXT_STYLE_PAIR;
        textStylePair = new SaverPair(valueSaver3, valueRestorer3);
        textFieldValueSaver = SaverKt.Saver(ValueSaver.TEXT_FIELD_VALUE, ValueRestorer.TEXT_FIELD_VALUE);
        textFieldStateSaver = SaverKt.Saver(ValueSaver.TEXT_FIELD_STATE, ValueRestorer.TEXT_FIELD_STATE);
    }

    // Falls back to false when there is nothing to save
    public static final Object save(Object obj, Saver saver, SaverScope saverScope) {
        // A null value skips the saver entirely; for example save(null, colorSaver, scope) returns
        // FALSE without calling colorSaver.
        if (obj != null) {
            Object saved = saver.save(saverScope, obj);
            // A saver may itself return null, and that case also ends in FALSE, so callers never
            // get null back from this method.
            if (saved != null) {
                return saved;
            }
        }
        return Boolean.FALSE;
    }
}
