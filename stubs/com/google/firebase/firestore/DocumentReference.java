// Stand-in for Firebase Firestore (not served here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path, String id) {
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<Void> set(Object data) {
        return firestore.write(Collections.singletonList(setWrite(data)));
    }

    public Task<Void> update(String field, Object value) {
        if (!exists()) return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: no document " + path + "/" + id));
        return firestore.write(Collections.singletonList(updateWrite(field, value)));
    }

    public Task<Void> delete() {
        return firestore.write(Collections.singletonList(deleteWrite()));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(() -> listener.onEvent(snapshot(), null));
    }

    Runnable setWrite(Object data) {
        Map<String, Object> fields = DocumentMapper.toFields(data);
        return () -> firestore.documents(path).put(id, fields);
    }

    /**
     * The field name is used as a single key, while Firestore reads a dotted name as a path into
     * nested maps.
     */
    Runnable updateWrite(String field, Object value) {
        return () -> {
            Map<String, Object> fields = firestore.documents(path).get(id);
            if (fields != null) fields.put(field, value);
        };
    }

    Runnable deleteWrite() {
        return () -> firestore.documents(path).remove(id);
    }

    private boolean exists() {
        synchronized (firestore) {
            return firestore.documents(path).containsKey(id);
        }
    }

    private DocumentSnapshot snapshot() {
        synchronized (firestore) {
            Map<String, Object> fields = firestore.documents(path).get(id);
            return new DocumentSnapshot(this, fields == null ? null : new LinkedHashMap<>(fields));
        }
    }
}
