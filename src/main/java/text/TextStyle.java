/*
 * An immutable holder for the paragraph-level attributes of a style. Every field is public and
 * final and is set once by the constructor, so changing an attribute means building a new
 * instance.
 */
package text;

import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/** The paragraph part of a text style, as TextStyleMerger reads and builds it. */
public final class TextStyle {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final TextIndent indent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle heightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion motion;

    /**
     * Copies each argument into the field of the same name without checks; null references for
     * indent, platform style, height style or motion are stored as given.
     */
    public TextStyle(int alignment, int direction, long lineHeight, TextIndent indent, PlatformParagraphStyle platformStyle, LineHeightStyle heightStyle, int lineBreak, int hyphens, TextMotion motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.heightStyle = heightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }
}
