// Stand-in for the transport runtime's store actions (not served): kind 17 cleans the event log up.
package actions;

import events.EventLog;

public final class StoreAction implements Runnable {
    public final Object target;
    public final int kind;

    public StoreAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((EventLog) target).cleanUp();
        }
    }
}
