// Stand-in for Compose's transaction snapshots (internal): each node's snapshot keeps the records
// written in it, keyed by node.
package snapshot;

import collection.OpenHashTable;

import java.util.Map;
import java.util.WeakHashMap;

public final class Snapshots {
    private static final Map<StateNode, Snapshots> SNAPSHOTS = new WeakHashMap<>();

    public final OpenHashTable records = new OpenHashTable();

    public static synchronized Snapshots of(StateNode node) {
        Snapshots snapshot = SNAPSHOTS.get(node);
        if (snapshot == null) {
            snapshot = new Snapshots();
            SNAPSHOTS.put(node, snapshot);
        }
        return snapshot;
    }
}
