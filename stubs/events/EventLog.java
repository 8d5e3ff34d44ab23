// Stand-in for the transport runtime's event store (not served): cleanUp drops old events and
// returns how many it dropped.
package events;

public interface EventLog {
    int cleanUp();
}
