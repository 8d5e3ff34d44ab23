// Stand-in for Firebase Firestore (not served here).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return fields != null;
    }

    /** The document as an object of the class, or null when there is no such document. */
    public <T> T toObject(Class<T> type) {
        return fields == null ? null : DocumentMapper.toObject(fields, getId(), type);
    }
}
