// Stand-in for Firebase Firestore (not served here).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Firestore's QuerySnapshot, this one is not Iterable and has no getDocumentChanges or
 * getMetadata.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;
    /** The snapshot's view and its documents (b.b.a), under the obfuscated names merged code reads. */
    public final View b;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
        this.b = new View(new Documents(documents));
    }

    public static final class View {
        public final Documents b;

        View(Documents b) {
            this.b = b;
        }
    }

    public static final class Documents {
        public final Entries a;

        Documents(List<DocumentSnapshot> documents) {
            this.a = new Entries(documents);
        }
    }

    public static final class Entries {
        private final List<DocumentSnapshot> documents;

        Entries(List<DocumentSnapshot> documents) {
            this.documents = documents;
        }

        public int size() {
            return documents.size();
        }
    }

    /** toObjects under its obfuscated name. */
    public <T> List<T> c(Class<T> type) {
        return toObjects(type);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : documents) objects.add(document.toObject(type));
        return objects;
    }
}
