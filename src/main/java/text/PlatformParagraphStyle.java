/*
 * Value type for platform paragraph options that holds only whether font padding is included;
 * DEFAULT and the no-argument constructor both leave it false.
 */
package text;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        boolean otherIncludeFontPadding = platformParagraphStyle.includeFontPadding;
        if (this.includeFontPadding == otherIncludeFontPadding) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag with a constant 0 term, so equal styles always get equal hashes, as
        // equals requires.
        return (Boolean.hashCode(this.includeFontPadding) * 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        // The emoji part is fixed text with no field behind it, and equals takes no account of it.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
