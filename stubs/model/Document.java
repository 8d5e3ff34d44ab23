// Stand-in for Firestore's document (not served): its key and fields.
package model;

import java.util.Map;

public final class Document {
    public final Object key;
    public final Map<String, Object> fields;

    public Document(Object key, Map<String, Object> fields) {
        this.key = key;
        this.fields = fields;
    }
}
