// Stand-in for Firebase Firestore (not served here). Keeps the documents of each collection in memory
// for the life of the process; writes notify the snapshot listeners at once, and every call answers
// through a completed play-services Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** collection path, then document id, then the document's fields. */
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public Task<Void> runBatch(WriteBatch.Function function) {
        WriteBatch batch = new WriteBatch(this);
        function.apply(batch);
        return batch.commit();
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, key -> new LinkedHashMap<>());
    }

    /** Applies the writes together, then tells every listener once. */
    Task<Void> write(List<Runnable> writes) {
        synchronized (this) {
            for (Runnable write : writes) write.run();
        }
        // Every listener reruns on the writing thread after any write, even to another collection,
        // while Firestore delivers snapshot events asynchronously and only when results change.
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
        return Tasks.forResult(null);
    }

    ListenerRegistration listen(Runnable listener) {
        listeners.add(listener);
        listener.run();
        return () -> listeners.remove(listener);
    }
}
