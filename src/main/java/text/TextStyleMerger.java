/*
 * Merges paragraph-level settings into a TextStyle: each argument that is set overrides the
 * style's value, and each unset one keeps it. Unset means Integer.MIN_VALUE for alignment,
 * direction and hyphens, 0 for line break, an unspecified unit for line height, and null for the
 * object arguments.
 */
package text;

import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

import sizing.TextUnitKinds;

import units.UnitKind;
import units.UnitValues;

public abstract class TextStyleMerger {
    public static final int DEFAULT_FLAGS;

    public static final long DEFAULT_TEXT_UNIT;

    static {
        DEFAULT_FLAGS = 0;
        UnitKind[] kinds = UnitValues.KINDS;
        DEFAULT_TEXT_UNIT = UnitValues.UNSPECIFIED;
    }

    public static final TextStyle mergeStyle(TextStyle textStyle, int alignment, int direction, long lineHeight, TextIndent indent, PlatformParagraphStyle platformStyle, LineHeightStyle heightStyle, int lineBreak, int hyphens, TextMotion motion) {
        // Nothing to merge when every argument is unset or already equal to the current value
        if ((alignment == Integer.MIN_VALUE || alignment == textStyle.alignment)
                && ((TextUnitKinds.isUnspecified(lineHeight) || UnitValues.equal(lineHeight, textStyle.lineHeight))
                && ((indent == null || indent.equals(textStyle.indent))
                && (direction == Integer.MIN_VALUE || direction == textStyle.direction)
                && (platformStyle == null || platformStyle.equals(textStyle.platformStyle))
                && (heightStyle == null || heightStyle.equals(textStyle.heightStyle))
                && (lineBreak == 0 || lineBreak == textStyle.lineBreak)
                && (hyphens == Integer.MIN_VALUE || hyphens == textStyle.hyphens)
                && (motion == null || motion.equals(textStyle.motion))))) {
            // The caller gets back the very same instance, so no new style is allocated.
            return textStyle;
        }
        // Example: an unspecified lineHeight with alignment 3, on a style whose alignment is 1,
        // fails the check above and gives a new style with alignment 3 and the old line height.
        long mergedLineHeight = TextUnitKinds.isUnspecified(lineHeight) ? textStyle.lineHeight : lineHeight;
        TextIndent mergedIndent = indent == null ? textStyle.indent : indent;
        int mergedAlignment = alignment == Integer.MIN_VALUE ? textStyle.alignment : alignment;
        int mergedDirection = direction == Integer.MIN_VALUE ? textStyle.direction : direction;
        PlatformParagraphStyle currentPlatformStyle = textStyle.platformStyle;
        // This follows the same rule as the other fields, only written another way: a null
        // argument keeps the current style, which may itself be null.
        PlatformParagraphStyle mergedPlatformStyle = currentPlatformStyle != null && platformStyle == null ? currentPlatformStyle : platformStyle;
        LineHeightStyle mergedHeightStyle = heightStyle == null ? textStyle.heightStyle : heightStyle;
        int mergedLineBreak = lineBreak == 0 ? textStyle.lineBreak : lineBreak;
        int mergedHyphens = hyphens == Integer.MIN_VALUE ? textStyle.hyphens : hyphens;
        TextMotion mergedMotion = motion == null ? textStyle.motion : motion;
        // The input style is left untouched; whenever something differs, the merge builds a new
        // TextStyle from the merged values.
        return new TextStyle(mergedAlignment, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatformStyle, mergedHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }
}
