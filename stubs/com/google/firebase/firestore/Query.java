// Stand-in for Firebase Firestore (not served here): filters the stored documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;

    Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, path, more);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(fields -> fields.containsKey(field) && Objects.equals(fields.get(field), value));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Query whereLessThan(String field, Object value) {
        return where(fields -> {
            Object stored = fields.get(field);
            // Only values of one class compare, so a stored Long never passes an Integer or Double
            // bound; Firestore orders all numbers together.
            return stored instanceof Comparable && stored.getClass() == value.getClass()
                    && ((Comparable) stored).compareTo(value) < 0;
        });
    }

    QuerySnapshot snapshot() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            // Results follow insertion order, whereas Firestore orders them by document ID.
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(path).entrySet()) {
                if (filters.stream().allMatch(filter -> filter.test(entry.getValue()))) {
                    DocumentReference reference = new DocumentReference(firestore, path, entry.getKey());
                    documents.add(new DocumentSnapshot(reference, new java.util.LinkedHashMap<>(entry.getValue())));
                }
            }
        }
        return new QuerySnapshot(documents);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(() -> listener.onEvent(snapshot(), null));
    }
}
