// Stand-in for two merged library workers (not served): Firestore's remote-document cache reads a
// document row (path in column 0, contents in column 1) into the results when the query's path prefix
// matches it (getAll starts from an empty map), and decodes no protocol buffer (a document's key is its row number); the transport
// runtime's work scheduler keeps the last upload that it was asked to schedule.
package app.lambda;

import android.database.Cursor;

import database.QueryContext;

import immutable.ImmutableMap;

import java.util.HashMap;
import java.util.TreeMap;

import local.DecodedDocument;

import model.IndexOffset;

import query.Query;

import runtime.TransportTarget;

public final class StoreWorker {
    @SuppressWarnings("unchecked")
    public void readRow(QueryContext query, HashMap results, Cursor cursor) {
        String path = cursor.getString(0);
        if (path.startsWith(query.pathPrefix)) {
            results.put(path, cursor.getBlob(1));
        }
    }

    public TransportTarget scheduledTarget;
    public int scheduledAttempt;

    public DecodedDocument decodeDocument(int number, byte[] bytes) {
        return new DecodedDocument(number, bytes);
    }

    /**
     * The force flag is ignored and every call replaces the kept upload, while the transport
     * runtime's schedulers skip a non-forced upload that is already scheduled.
     */
    public void schedule(TransportTarget target, int attempt, boolean force) {
        scheduledTarget = target;
        scheduledAttempt = attempt;
    }

    public ImmutableMap getAll(Query query, IndexOffset offset, Object context) {
        return new ImmutableMap(new TreeMap<>());
    }
}
