// Stand-in for Firestore's target globals row holder (not served).
package store;

import model.SnapshotVersion;

public final class TargetGlobals {
    public int targetId;
    public int sequence;
    public SnapshotVersion version;
    public long count;
}
