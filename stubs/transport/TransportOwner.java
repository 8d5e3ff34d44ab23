// Stand-in for gRPC's internal subchannel (not served): its executor, logger, channelz registry,
// listeners, and the transports in use.
package transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rpc.CallStatus;
import rpc.EventLogger;
import rpc.SerialExecutor;

public final class TransportOwner {
    public final SerialExecutor executor = new SerialExecutor();
    public final EventLogger logger = new EventLogger();
    public final Registry registry = new Registry();
    public final List<Object> listeners = new ArrayList<>();
    public final Set<ClientTransport> inUse = new HashSet<>();
    public final List<CallStatus> shutdowns = new ArrayList<>();
    public int terminated;

    public static String describe(CallStatus status) {
        return status.description == null ? status.code : status.code + "(" + status.description + ")";
    }

    public static final class Registry {
        public final Map<Long, Object> entries = new HashMap<>();
    }
}
