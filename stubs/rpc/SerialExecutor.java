// Stand-in for gRPC's synchronization context (not served): tasks run one at a time, in order.
package rpc;

import java.util.ArrayDeque;

public final class SerialExecutor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    public void execute(Runnable task) {
        queue.add(task);
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable next;
            while ((next = queue.poll()) != null) {
                // Throwing tasks end draining; gRPC's SynchronizationContext reports them, then
                // continues.
                next.run();
            }
        } finally {
            draining = false;
        }
    }
}
