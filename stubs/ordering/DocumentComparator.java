// Stand-in for Firestore's document comparator (not served): it orders by the query's comparator.
package ordering;

import java.util.Comparator;

public final class DocumentComparator implements Comparator<Object> {
    public final Comparator<Object> comparator;

    public DocumentComparator(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
