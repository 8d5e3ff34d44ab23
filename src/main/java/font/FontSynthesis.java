/*
 * Wraps an int synthesis code compared by value, so two instances holding 2 are equal and hash
 * alike. toString maps 0 to None, 1 to All, 2 to Weight and 3 to Style, and any other code, such
 * as -1, to Invalid.
 */
package font;

public final class FontSynthesis {

    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FontSynthesis) {
            FontSynthesis that = (FontSynthesis) obj;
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
            return "None";
        } else if (value == 1) {
            return "All";
        } else if (value == 2) {
            return "Weight";
        } else if (value == 3) {
            return "Style";
        } else {
            return "Invalid";
        }
    }
}
