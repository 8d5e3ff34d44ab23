// Stand-in for the transport runtime's transport context (not served): the backend that events go to.
package runtime;

public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
