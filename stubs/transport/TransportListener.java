// Stand-in for gRPC's managed client transport listener (not served).
package transport;

import rpc.CallStatus;

public interface TransportListener {
    void transportInUse(boolean inUse);

    void transportShutdown(CallStatus status);

    void transportTerminated();
}
