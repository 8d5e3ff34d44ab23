/*
 * Plays one of several roles, chosen by kind, and reuses first, second and flag for each. Kind 4
 * tracks state nodes touched in a transaction together with pending callbacks, which are either
 * run by flushCallbacks or dropped by commitNodes. Kind 5 validates user field names against an
 * accumulator and field path. Kind 1 describes a selection layout. Kind 2 forwards transport
 * events to the owner's serial executor. Kind 3 stores a future under a lock held on its target.
 */
package store;

import app.firestore.watch.ComposeHelpers;
import app.lambda.ParseAccumulator;
import app.lambda.StoreWorker;

import androidx.compose.runtime.collection.MutableVector;
import androidx.fragment.app.i;

import collection.OpenHashTable;

import com.google.protobuf.q_2;

import errors.Failures;

import kotlin.jvm.functions.Function0;

import immutable.ImmutableMap;
import immutable.ImmutableSet;
import immutable.SetIterator;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import model.Document;
import model.FieldPath;
import model.IndexOffset;

import ordering.DocumentComparator;

import query.Query;

import rpc.CallStatus;
import rpc.EventLogger;
import rpc.RegistryEntry;
import rpc.SerialExecutor;

import selection.SelectionAnchor;

import snapshot.Snapshots;
import snapshot.StateNode;
import snapshot.StateRecord;

import text.StringFormatter;

import transport.ClientTransport;
import transport.DispatchTask;
import transport.ListenerTask;
import transport.TransportListener;
import transport.TransportOwner;

import ui.ClipKt;

import util.EnumOrdinals;

public final class Session implements TransportListener {
   // Selects which of the roles below this instance plays.
   public final int kind;

   /**
    * Holds the node table (kind 4), accumulator (5), selection anchor (1), client transport (2) or
    * lock object (3).
    */
   public Object first;

   /**
    * Holds the callback vector (kind 4), field path (5), layout info (1), transport owner (2) or
    * the stored future (3).
    */
   public Object second;

   /**
    * Means isStartHandle for kind 1, and for kind 2 it records that shutdown was reported. For
    * kind 3, once it is true, setFuture ignores any further futures. Kind 4 resets it on every
    * flush or commit.
    */
   public boolean flag;

   /**
    * Only kind 4 allocates state here, a fresh table and an empty vector with capacity 16. Other
    * kinds leave first and second null.
    */
   public Session(int kind) {
      this.kind = kind;
      switch (kind) {
         case 4:
            this.first = new OpenHashTable();
            this.second = new MutableVector(new Function0[16], 0);
            break;
         default:
      }
   }

   public Session(ParseAccumulator accumulator, FieldPath path, boolean flag) {
      this.kind = 5;
      this.first = accumulator;
      this.second = path;
      this.flag = flag;
   }

   public Session(boolean flag, SelectionAnchor anchor, q_2 info) {
      this.kind = 1;
      this.flag = flag;
      this.first = anchor;
      this.second = info;
   }

   public Session(TransportOwner owner, ClientTransport transport) {
      this.kind = 2;
      this.second = owner;
      this.flag = false;
      this.first = transport;
   }

   public Session(Object target) {
      this.kind = 3;
      this.first = target;
   }

   /**
    * Clears the node table before running callbacks. Callbacks run in insertion order, and size is
    * read once, so a callback appended during the loop is never invoked and is dropped by the
    * final clear.
    */
   public static final void flushCallbacks(Session session) {
      ((OpenHashTable)session.first).clear();
      session.flag = false;
      MutableVector callbacks = (MutableVector)session.second;
      int size = callbacks.getSize();

      if (size > 0) {
         Object[] content = callbacks.getContent();

         for(int index = 0; index < size; ++index) {
            ((Function0)content[index]).invoke();
         }
      }

      callbacks.clear();
   }

   /**
    * Publishes each tracked node's pending record by copying it from the node's snapshot records
    * into node.record. It then clears the table, the flag and the callback vector without running
    * any callbacks.
    */
   public static final void commitNodes(Session session) {
      OpenHashTable nodes = (OpenHashTable)session.first;
      Object[] elements = nodes.elements;
      long[] metadata = nodes.metadata;
      // Each metadata long packs eight one-byte slot states; groups 0 through length-2 are
      // scanned.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while(true) {
            long slots = metadata[group];
            // skip groups whose slots are all empty or deleted
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // For group < lastGroup, ~(negative) is non-negative, so >>>31 gives 0 and count is
               // 8. At group == lastGroup, ~0 is -1, which >>>31 turns into 1, so count is 7 and
               // the check below ends the scan.
               int count = 8 - (~(group - lastGroup) >>> 31);

               for(int index = 0; index < count; ++index) {
                  // A byte below 128 marks a full slot. Group 2, slot 3 maps to elements[19].
                  if ((255L & slots) < 128L) {
                     StateNode node = (StateNode)elements[(group << 3) + index];
                     StateRecord record = (StateRecord)((OpenHashTable)Snapshots.of(node).records).get(node);
                     // Every tracked node must have a record in its snapshot; a missing one is
                     // reported as an illegal state.
                     if (record == null) {
                        Failures.illegalState("committing a node that was not updated in the current transaction");
                        throw null;
                     }

                     node.record = record;
                  }

                  // Moves the next slot's byte into the low eight bits.
                  slots >>= 8;
               }

               if (count != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      nodes.clear();
      session.flag = false;
      ((MutableVector)session.second).clear();
   }

   /**
    * Returns the values in documents that the query matches, sorted by the query's comparator; map
    * keys are ignored and an empty map gives an empty set. Each insert returns a new set, which is
    * why result is reassigned.
    */
   public static ImmutableSet filterDocuments(Query query, ImmutableMap documents) {
      ImmutableSet result = new ImmutableSet(Collections.emptyList(), new DocumentComparator(query.comparator()));
      Iterator iterator = documents.iterator();

      while(true) {
         Map.Entry entry;
         do {
            if (!iterator.hasNext()) {
               return result;
            }

            entry = (Map.Entry)iterator.next();
         } while(!query.matches((Document)entry.getValue()));

         result = result.insert((Document)entry.getValue());
      }
   }

   /**
    * Starts from every document the kind-5 worker returns for the query past the offset. It then
    * inserts each given document under its key, so these documents replace stored ones that have
    * the same key.
    */
   public ImmutableMap mergeDocuments(ImmutableSet documents, Query query, IndexOffset offset) {
      ImmutableMap result = ((StoreWorker)this.first).getAll(query, offset, null);
      Iterator iterator = documents.iterator();

      while(true) {
         SetIterator setIterator = (SetIterator)iterator;
         if (!((Iterator)setIterator.inner).hasNext()) {
            return result;
         }

         Document document = (Document)setIterator.next();
         result = result.insert(document.key, document);
      }
   }

   /**
    * Builds but does not throw the exception; callers throw it. A null or empty path adds no
    * suffix, and otherwise the suffix names the field by its canonical string.
    */
   public IllegalArgumentException invalidData(String message) {
      FieldPath path = (FieldPath)this.second;
      String suffix;
      if (path != null && !path.isEmpty()) {
         suffix = " (found in field " + path.canonicalString() + ")";
      } else {
         suffix = "";
      }

      return new IllegalArgumentException(StringFormatter.concat("Invalid data. ", message, suffix));
   }

   /**
    * Compares info.b with info.c. For example, b = 5 and c = 3 gives 1, which toString shows as
    * CROSSED; b < c gives 2 (NOT_CROSSED) and equal values give 3 (COLLAPSED).
    */
   public int crossStatus() {
      q_2 info = (q_2)this.second;
      int status;
      if (info.b < info.c) {
         status = 2;
      } else if (info.b > info.c) {
         status = 1;
      } else {
         status = 3;
      }

      return status;
   }

   public boolean isWrite() {
      int source = ((ParseAccumulator)this.first).dataSource;
      int ordinal = EnumOrdinals.ordinal(source);
      // Ordinals 0 to 2 count as writes and 3 to 4 do not. Any other value is reported through
      // fail, with a name picked from the raw source value 1 to 5.
      if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
         if (ordinal != 3 && ordinal != 4) {
            String name;
            switch (source) {
               case 1:
                  name = "Set";
                  break;
               case 2:
                  name = "MergeSet";
                  break;
               case 3:
                  name = "Update";
                  break;
               case 4:
                  name = "Argument";
                  break;
               case 5:
                  name = "ArrayArgument";
                  break;
               default:
                  throw null;
            }

            ComposeHelpers.fail("Unexpected case for UserDataSource: %s", name);
            throw null;
         }

         return false;
      }

      return true;
   }

   /**
    * Stores the future only while flag is false, and checks flag under the same lock on first.
    */
   public void setFuture(ScheduledFuture future) {
      synchronized(this.first) {
         if (!this.flag) {
            this.second = future;
         }
      }
   }

   public void transportInUse(boolean inUse) {
      TransportOwner owner = (TransportOwner)this.second;
      ClientTransport transport = (ClientTransport)this.first;
      // The work is queued on the owner's serial executor rather than run on the calling thread.
      owner.executor.execute(new i(owner, transport, inUse));
   }

   public void transportShutdown(CallStatus status) {
      TransportOwner owner = (TransportOwner)this.second;
      owner.logger.log(2, "{0} SHUTDOWN with {1}", ((ClientTransport)this.first).logId(), TransportOwner.describe(status));
      // Set before the dispatch task is queued, so transportTerminated's check passes even if that
      // task has not run yet.
      this.flag = true;
      owner.executor.execute(new DispatchTask(15, this, status));
   }

   public void transportTerminated() {
      boolean shutdown;
      if (this.flag) {
         shutdown = true;
      } else {
         shutdown = false;
      }

      // Fails unless transportShutdown has already set flag.
      ClipKt.checkState("transportShutdown() must be called before transportTerminated().", shutdown);
      TransportOwner owner = (TransportOwner)this.second;
      EventLogger logger = owner.logger;
      Object[] args = new Object[1];
      ClientTransport transport = (ClientTransport)this.first;
      args[0] = transport.logId();
      logger.log(2, "{0} Terminated", args);
      // Removes the registry entry keyed by the transport's log id, then queues a not-in-use
      // notice.
      RegistryEntry removed = (RegistryEntry)owner.registry.entries.remove(transport.logId().id);
      SerialExecutor executor = owner.executor;
      executor.execute(new i(owner, transport, false));
      Iterator iterator = owner.listeners.iterator();
      // With no listeners registered, a kind-1 ListenerTask for this session is queued after the
      // notice.
      if (!iterator.hasNext()) {
         executor.execute(new ListenerTask(this, 1));
      } else if (iterator.next() == null) {
         transport.getAttributes();
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   /**
    * An empty name is always rejected. A name that both starts and ends with "__" is rejected only
    * when isWrite is true; for example "__id__" fails for a write source but passes for ordinals 3
    * and 4.
    */
   public void validateFieldName(String name) {
      if (name.isEmpty()) {
         throw this.invalidData("Document fields must not be empty");
      } else {
         if (this.isWrite() && name.startsWith("__") && name.endsWith("__")) {
            throw this.invalidData("Document fields cannot begin and end with \"__\"");
         }
      }
   }

   @Override
   public String toString() {
      // Only kind 1 has a custom form; every other kind uses Object's default.
      switch (this.kind) {
         case 1:
            StringBuilder builder = new StringBuilder();
            builder.append("SingleSelectionLayout(isStartHandle=");
            builder.append(this.flag);
            builder.append(", crossed=");
            int status = this.crossStatus();
            String label;
            if (status != 1) {
               if (status != 2) {
                  if (status != 3) {
                     label = "null";
                  } else {
                     label = "COLLAPSED";
                  }
               } else {
                  label = "NOT_CROSSED";
               }
            } else {
               label = "CROSSED";
            }

            builder.append(label);
            builder.append(", info=\n\t");
            builder.append((q_2)this.second);
            builder.append(')');
            return builder.toString();
         default:
            return super.toString();
      }
   }
}
