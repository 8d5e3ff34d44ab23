// Stand-in for Firebase Firestore (not served here): the writes are applied together on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    public interface Function {
        void apply(WriteBatch batch);
    }

    private final FirebaseFirestore firestore;
    private final List<Runnable> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch update(DocumentReference document, String field, Object value) {
        writes.add(document.updateWrite(field, value));
        return this;
    }

    public WriteBatch delete(DocumentReference document) {
        writes.add(document.deleteWrite());
        return this;
    }

    /**
     * Committing twice reapplies the writes; Firestore's batch throws IllegalStateException once
     * used after commit.
     */
    public Task<Void> commit() {
        return firestore.write(writes);
    }
}
