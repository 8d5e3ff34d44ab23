// Stand-in for Firestore's snapshot version (not served): a timestamp.
package model;

import time.Timestamp;

public final class SnapshotVersion {
    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
