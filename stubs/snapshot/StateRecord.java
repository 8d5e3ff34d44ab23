// Stand-in for Compose's state record (internal): the value a state holds in one snapshot.
package snapshot;

public class StateRecord {
    public Object value;
}
