// Stand-in for Firestore's immutable sorted map (not served): insert returns a new map.
package immutable;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class ImmutableMap implements Iterable<Map.Entry<Object, Object>> {
    private final TreeMap<Object, Object> entries;

    public ImmutableMap(TreeMap<Object, Object> entries) {
        this.entries = entries;
    }

    public ImmutableMap insert(Object key, Object value) {
        TreeMap<Object, Object> copy = new TreeMap<>(entries);
        copy.put(key, value);
        return new ImmutableMap(copy);
    }

    /**
     * This iterator supports remove, altering this map; the library's iterator throws on remove.
     */
    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return entries.entrySet().iterator();
    }
}
