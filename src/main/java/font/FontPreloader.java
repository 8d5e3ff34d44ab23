/*
 * Stateless class with one shared instance in its static instance field.
 */
package font;

public final class FontPreloader {

    public static final FontPreloader instance = new FontPreloader();

    public FontPreloader() {
    }
}
