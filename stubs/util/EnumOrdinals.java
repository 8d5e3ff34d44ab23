// Stand-in for the switch map of Firestore's user-data sources (not served): source 1 is ordinal 0.
package util;

public final class EnumOrdinals {
    public static int ordinal(int source) {
        return source - 1;
    }
}
