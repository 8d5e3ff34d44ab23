/*
 * Copies columns 1, 2 and 3 of each cursor row into slot 0 of three caller-supplied arrays, then
 * passes the same row, query and result map to the worker's readRow. The arrays work as
 * out-parameters, so after a query they hold the values from the last row read.
 */
package store;

import app.lambda.StoreWorker;

import android.database.Cursor;

import database.QueryContext;
import database.RowHandler;

import java.util.HashMap;

public final class RowConsumer implements RowHandler {
   public final QueryContext query;

   public final HashMap results;

   public final StoreWorker worker;

   /**
    * Each array needs at least one element, since only index 0 is written.
    */
   public final int[] ids;

   public final String[] firstValues;

   public final String[] secondValues;

   public RowConsumer(StoreWorker worker, int[] ids, String[] firstValues, String[] secondValues, QueryContext query, HashMap results) {
      this.worker = worker;
      this.ids = ids;
      this.firstValues = firstValues;
      this.secondValues = secondValues;
      this.query = query;
      this.results = results;
   }

   @Override
   public void accept(Object row) {
      Cursor cursor = (Cursor)row;
      this.ids[0] = cursor.getInt(1);
      this.firstValues[0] = cursor.getString(2);
      this.secondValues[0] = cursor.getString(3);
      this.worker.readRow(this.query, this.results, cursor);
   }
}
