// Stand-in for Compose's state object (internal): record is its current record.
package snapshot;

public class StateNode {
    public StateRecord record;
}
