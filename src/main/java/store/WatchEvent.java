/*
 * Lists four watch event kinds, in declared ordinal order.
 */
package store;

public enum WatchEvent {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    EXISTENCE_FILTER_MISMATCH_BLOOM,
    LIMBO_RESOLUTION
}
