// Stand-in for the iterator of Firestore's immutable sorted set (not served): it walks inner.
package immutable;

import java.util.Iterator;

public final class SetIterator implements Iterator<Object> {
    public final Iterator<Object> inner;

    public SetIterator(Iterator<Object> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
