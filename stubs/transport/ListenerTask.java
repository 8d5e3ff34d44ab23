// Stand-in for gRPC's subchannel listener tasks (not served): kind 1 counts a terminated transport.
package transport;

public final class ListenerTask implements Runnable {
    public final Object target;
    public final int kind;

    public ListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            TransportOwner owner = (TransportOwner) ((store.Session) target).second;
            owner.terminated++;
        }
    }
}
