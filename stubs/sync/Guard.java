// Stand-in for the transport runtime's synchronization guard (not served): the store that runs
// critical sections.
package sync;

public interface Guard {
}
