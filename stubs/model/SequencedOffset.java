// Stand-in for Firestore's index state (not served): sequence number and offset.
package model;

public final class SequencedOffset {
    public final long sequenceNumber;
    public final IndexOffset offset;

    public SequencedOffset(long sequenceNumber, IndexOffset offset) {
        this.sequenceNumber = sequenceNumber;
        this.offset = offset;
    }
}
