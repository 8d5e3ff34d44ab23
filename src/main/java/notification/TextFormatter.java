/*
 * Caps text at MAX_LENGTH: 6000 characters return the first 5120, while shorter text and null come
 * back unchanged.
 */
package notification;

/**
 * Notification texts are cut to at most 5120 characters.
 */
public final class TextFormatter {
    private static final int MAX_LENGTH = 5120;

    private TextFormatter() {
    }

    public static CharSequence format(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }
}
