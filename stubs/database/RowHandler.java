// Stand-in for Firestore's SQLite row callback (not served): it is handed each row's cursor.
package database;

public interface RowHandler {
    void accept(Object row);
}
