// Stand-in for Firestore's document key (not served): the document's path segments.
package model;

import java.util.List;

public final class DocumentKey {
    public final List<String> path;

    public DocumentKey(List<String> path) {
        this.path = path;
    }
}
