// Stand-in for androidx.collection's SimpleArrayMap under its obfuscated name (the served class does
// the work): e is indexOfKey, j valueAt and h removeAt.
package q;

import androidx.collection.SimpleArrayMap;

public class o0_2 extends SimpleArrayMap<Object, Object> {
    public o0_2(int capacity) {
        super(capacity);
    }

    public int e(Object key) {
        return indexOfKey(key);
    }

    public Object j(int index) {
        return valueAt(index);
    }

    public Object h(int index) {
        return removeAt(index);
    }
}
