/*
 * Maps one cursor row into a target object given at construction, with kind choosing the mapping.
 * Kind 0 puts a SequencedOffset into a HashMap, kind 1 sets a Boolean flag, and any other kind
 * fills a TargetGlobals holder. The target is changed row by row, so the caller reads it once the
 * query finishes.
 */
package store;

import app.firestore.watch.ComposeHelpers;

import android.database.Cursor;

import database.RowHandler;

import java.util.HashMap;

import model.DocumentKey;
import model.IndexOffset;
import model.SequencedOffset;
import model.SnapshotVersion;

import time.Timestamp;

import ui.ClipKt;

public final class RowMapper implements RowHandler {
   public final int kind;

   public final Object target;

   public RowMapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object row) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            HashMap map = (HashMap)target;
            Cursor cursor = (Cursor)row;
            int id = cursor.getInt(0);
            // The key is column 0, so a repeated id replaces the earlier entry. Column 1 becomes
            // the sequence number, columns 3 and 2 form the snapshot timestamp, column 4 holds the
            // encoded document path and column 5 the trailing int of the offset.
            map.put(id, new SequencedOffset(cursor.getLong(1), new IndexOffset(new SnapshotVersion(new Timestamp(cursor.getInt(3), cursor.getLong(2))), new DocumentKey(ClipKt.decodePath(cursor.getString(4))), cursor.getInt(5))));
            break;
         case 1:
            Boolean[] flags = (Boolean[])target;
            Cursor migrationCursor = (Cursor)row;

            try {
               // Nothing resets flags[0], so one matching row anywhere in the result is enough to
               // leave it true.
               if ("BUILD_OVERLAYS".equals(migrationCursor.getString(0))) {
                  flags[0] = Boolean.TRUE;
               }
            } catch (IllegalArgumentException e) {
               // An IllegalArgumentException raised while reading the row goes to
               // ComposeHelpers.fail, with the exception as the format argument.
               ComposeHelpers.fail("SQLitePersistence.DataMigration failed to parse: %s", e);
               throw null;
            }
            break;
         default:
            // Any kind other than 0 or 1 lands here.
            TargetGlobals holder = (TargetGlobals)target;
            Cursor globalsCursor = (Cursor)row;
            holder.targetId = globalsCursor.getInt(0);
            holder.sequence = globalsCursor.getInt(1);
            holder.version = new SnapshotVersion(new Timestamp(globalsCursor.getInt(3), globalsCursor.getLong(2)));
            holder.count = globalsCursor.getLong(4);
            break;
      }

   }
}
