// Stand-in for Firestore's target globals row holder (not served), under the name the store rows use.
package store;

import model.SnapshotVersion;

public final class SolidColorBrush {
    public int targetId;
    public int sequence;
    public SnapshotVersion version;
    public long count;
}
