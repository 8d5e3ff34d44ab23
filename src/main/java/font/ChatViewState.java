package font;

/**
 * The default font family (FontFamily.defaultFamily): the platform's default typeface.
 */
public final class ChatViewState extends FontFamily {
}
