// Stand-in for the transport runtime's reschedule step (not served): the upload is scheduled again
// with the next attempt number.
package scheduling;

import app.lambda.StoreWorker;

import runtime.TransportTarget;

import upload.Uploader;

public final class RescheduleAction implements Runnable {
    public final Uploader uploader;
    public final TransportTarget target;
    public final int attempt;

    public RescheduleAction(Uploader uploader, TransportTarget target, int attempt) {
        this.uploader = uploader;
        this.target = target;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        ((StoreWorker) uploader.scheduler).schedule(target, attempt + 1, false);
    }
}
