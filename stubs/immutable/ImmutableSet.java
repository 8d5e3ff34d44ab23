// Stand-in for Firestore's immutable sorted set (not served): insert returns a new set.
package immutable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ImmutableSet implements Iterable<Object> {
    private final List<Object> elements;
    private final Comparator<Object> comparator;

    public ImmutableSet(List<Object> elements, Comparator<Object> comparator) {
        this.elements = elements;
        this.comparator = comparator;
    }

    /**
     * A duplicate element is added again, where the library's set keeps one.
     */
    public ImmutableSet insert(Object element) {
        List<Object> copy = new ArrayList<>(elements);
        copy.add(element);
        copy.sort(comparator);
        return new ImmutableSet(copy, comparator);
    }

    @Override
    public SetIterator iterator() {
        return new SetIterator(elements.iterator());
    }
}
