// Stand-in for the Firestore query that a document row is read for (not served): it matches every
// document under its path prefix.
package database;

public final class QueryContext {
    public final String pathPrefix;

    public QueryContext(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }
}
