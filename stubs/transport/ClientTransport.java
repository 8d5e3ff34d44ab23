// Stand-in for gRPC's client transport (not served): its log id and attributes.
package transport;

import java.util.Collections;
import java.util.Map;

public final class ClientTransport {
    private final LogId logId;

    public ClientTransport(long id) {
        this.logId = new LogId(id);
    }

    public LogId logId() {
        return logId;
    }

    /**
     * Always empty in this stub, while gRPC transports report their own attributes.
     */
    public Map<String, Object> getAttributes() {
        return Collections.emptyMap();
    }

    public static final class LogId {
        public final long id;

        public LogId(long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "transport<" + id + ">";
        }
    }
}
