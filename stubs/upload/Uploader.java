// Stand-in for the transport runtime's uploader (not served): no backend is reached; upload records
// the target and attempt that would be sent.
package upload;

import runtime.TransportTarget;

public final class Uploader {
    public final Object context;
    public final Object eventStore;
    public final Object guard;
    public final Object scheduler;
    public TransportTarget lastTarget;
    public int lastAttempt;

    public Uploader(Object context, Object eventStore, Object guard, Object scheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = guard;
        this.scheduler = scheduler;
    }

    /**
     * Takes no completion callback, unlike the transport runtime's upload, which runs one once the
     * attempt ends.
     */
    public void upload(TransportTarget target, int attempt) {
        lastTarget = target;
        lastAttempt = attempt;
    }
}
