// Stand-in for Compose's open-addressing hash set and map (internal): it reads androidx.collection's
// scatter map, whose keys and metadata are the table's elements and group bytes.
package collection;

import androidx.collection.MutableScatterMap;

public final class OpenHashTable {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
    public Object[] elements;
    public long[] metadata;

    public OpenHashTable() {
        refresh();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void clear() {
        map.clear();
        refresh();
    }

    private void refresh() {
        elements = map.keys;
        metadata = map.metadata;
    }
}
