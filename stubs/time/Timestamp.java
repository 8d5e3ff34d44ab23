// Stand-in for Firebase's Timestamp (not served): seconds and nanoseconds, in the order the rows hold them.
package time;

public final class Timestamp {
    public final int nanoseconds;
    public final long seconds;

    /**
     * Takes nanoseconds first and checks no range, unlike Firebase's Timestamp(seconds,
     * nanoseconds), which rejects nanoseconds outside 0 to 999,999,999.
     */
    public Timestamp(int nanoseconds, long seconds) {
        this.nanoseconds = nanoseconds;
        this.seconds = seconds;
    }
}
