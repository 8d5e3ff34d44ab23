// Stand-in for Firestore's field path (not served): its segments, joined by dots.
package model;

import java.util.List;

public final class FieldPath {
    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public String canonicalString() {
        // No escaping; Firestore backtick-quotes non-identifier segments.
        return String.join(".", segments);
    }
}
