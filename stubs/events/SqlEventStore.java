// Stand-in for the transport runtime's SQLite event store (not served): it holds events in memory,
// and runGuarded runs an action while holding the store.
package events;

import java.util.ArrayList;
import java.util.List;

import sync.Guard;

public class SqlEventStore implements Guard, EventLog {
    public final List<Object> events = new ArrayList<>();

    public synchronized void runGuarded(Runnable action) {
        action.run();
    }

    @Override
    public synchronized int cleanUp() {
        // Every event is dropped, whatever its age.
        int dropped = events.size();
        events.clear();
        return dropped;
    }
}
