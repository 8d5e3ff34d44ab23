/*
 * Family with a name and a separate label; toString returns the label, such as
 * FontFamily.SansSerif for the shared sansSerif instance.
 */
package font;

public final class NamedFontFamily extends FontFamily {

    public final String name;
    public final String displayName;

    public NamedFontFamily(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
