/*
 * Runs one of two jobs, chosen by kind. Kind 0 decodes a document from bytes and puts it into a
 * shared result map under the document's key. Any other kind makes one upload attempt for a
 * target: it runs a cleanup action under the guard, uploads when the network is connected, and
 * otherwise runs a reschedule action under the guard. The callback runs after every attempt,
 * whether it succeeds or fails.
 */
package store;

import actions.StoreAction;

import app.lambda.StoreWorker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import events.EventLog;
import events.SqlEventStore;

import java.util.Map;
import java.util.Objects;

import local.DecodedDocument;

import runtime.TransportTarget;

import scheduling.RescheduleAction;

import sync.Guard;
import sync.GuardException;

import upload.Uploader;

public final class Task2 implements Runnable {
   public final int kind;

   public final Object first;

   public final Object second;

   public final int number;

   public final Object third;

   public Task2(int number, int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.number = number;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            StoreWorker worker = (StoreWorker)this.first;
            byte[] bytes = (byte[])this.second;
            int number = this.number;
            Map results = (Map)this.third;
            DecodedDocument decoded = worker.decodeDocument(number, bytes);
            // Several tasks may fill the same map, so each put locks the map itself.
            synchronized(results) {
               results.put(decoded.document.key, decoded);
            }
            return;
         }
         default: {
            Uploader uploader = (Uploader)this.first;
            TransportTarget target = (TransportTarget)this.second;
            int attempt = this.number;
            Runnable callback = (Runnable)this.third;
            Guard guard = (Guard)uploader.guard;
            try {
               EventLog eventLog = (EventLog)uploader.eventStore;
               Objects.requireNonNull(eventLog);
               StoreAction cleanup = new StoreAction(eventLog, 17);
               ((SqlEventStore)guard).runGuarded(cleanup);
               NetworkInfo activeNetworkInfo = ((ConnectivityManager)((Context)uploader.context)
                     .getSystemService("connectivity")).getActiveNetworkInfo();
               // A null network info counts as offline, so the attempt is rescheduled with the
               // same attempt number.
               if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                  uploader.upload(target, attempt);
                  return;
               }
               RescheduleAction reschedule = new RescheduleAction(uploader, target, attempt);
               ((SqlEventStore)guard).runGuarded(reschedule);
            } catch (GuardException e) {
               StoreWorker scheduler = (StoreWorker)uploader.scheduler;
               // When the guard fails, the target is scheduled again with the attempt number one
               // higher, e.g. attempt 2 becomes 3.
               attempt++;
               scheduler.schedule(target, attempt, false);
            } finally {
               // Runs on every exit path, including exceptions other than GuardException, which
               // still propagate.
               callback.run();
            }
            return;
         }
      }
   }
}
