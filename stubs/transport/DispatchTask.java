// Stand-in for gRPC's subchannel tasks (not served): kind 15 reports a transport's shutdown to the owner.
package transport;

import rpc.CallStatus;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final CallStatus status;

    public DispatchTask(int kind, Object target, CallStatus status) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override
    public void run() {
        if (kind == 15) {
            TransportOwner owner = (TransportOwner) ((store.Session) target).second;
            owner.shutdowns.add(status);
        }
    }
}
