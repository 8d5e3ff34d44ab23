// Stand-in for androidx.collection's LongSparseArray internals (obfuscated, not public): c holds the
// values, a marks that deleted entries wait to be collected, g is the size and h(index) a value.
package q;

public class n_2 {
    public Object[] c = new Object[10];
    public int size;
    public boolean a;

    public n_2(Object unused) {
    }

    public int g() {
        // Unlike LongSparseArray.size(), skips compacting deleted entries.
        return size;
    }

    public Object h(int index) {
        return c[index];
    }
}
