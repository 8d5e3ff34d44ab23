// Stand-in for Firestore's query (not served): documents whose field equals a value, ordered by key.
package query;

import java.util.Comparator;
import java.util.Objects;

import model.Document;

public final class Query {
    public final String field;
    public final Object value;

    public Query(String field, Object value) {
        this.field = field;
        this.value = value;
    }

    public boolean matches(Document document) {
        // One field only; Firestore's Query also checks path, ordering and bounds.
        return Objects.equals(document.fields.get(field), value);
    }

    @SuppressWarnings("unchecked")
    public Comparator<Object> comparator() {
        return (first, second) -> ((Comparable<Object>) ((Document) first).key).compareTo(((Document) second).key);
    }
}
