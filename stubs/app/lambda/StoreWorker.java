// Stand-in for Firestore's remote-document cache worker (not served): it reads a document row (path
// in column 0, contents in column 1) into the results when the query's path prefix matches it.
package app.lambda;

import android.database.Cursor;

import database.QueryContext;

import java.util.HashMap;

public final class StoreWorker {
    @SuppressWarnings("unchecked")
    public void readRow(QueryContext query, HashMap results, Cursor cursor) {
        String path = cursor.getString(0);
        if (path.startsWith(query.pathPrefix)) {
            results.put(path, cursor.getBlob(1));
        }
    }
}
