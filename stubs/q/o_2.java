// Stand-in for androidx.collection's shared deleted-entry marker (obfuscated, not public).
package q;

public final class o_2 {
    public static final Object a = new Object();
}
