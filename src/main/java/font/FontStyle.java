/*
 * Wraps an int style code compared by value. toString names 0 Normal and 1 Italic, and prints
 * Invalid for any other code, such as 2.
 */
package font;

public final class FontStyle {

    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FontStyle) {
            FontStyle that = (FontStyle) obj;
            return value == that.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        if (value == 0) {
            return "Normal";
        } else if (value == 1) {
            return "Italic";
        } else {
            return "Invalid";
        }
    }
}
