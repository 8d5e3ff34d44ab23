/*
 * A static helper that returns an enum constant's zero-based declaration position.
 */
package enums;

/** The position of an enum constant, which the generated messages switch on. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /**
     * A null constant throws NullPointerException.
     */
    public static int ordinal(Enum<?> constant) {
        return constant.ordinal();
    }
}
