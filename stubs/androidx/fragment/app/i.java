// Stand-in for gRPC's subchannel in-use task (not served): the owner records whether the transport
// is in use.
package androidx.fragment.app;

import transport.ClientTransport;
import transport.TransportOwner;

public final class i implements Runnable {
    public final TransportOwner owner;
    public final ClientTransport transport;
    public final boolean inUse;

    public i(TransportOwner owner, ClientTransport transport, boolean inUse) {
        this.owner = owner;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        if (inUse) {
            owner.inUse.add(transport);
        } else {
            owner.inUse.remove(transport);
        }
    }
}
