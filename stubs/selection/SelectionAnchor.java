// Stand-in for Compose's selection anchor (internal): an offset in a selectable.
package selection;

public final class SelectionAnchor {
    public final int offset;

    public SelectionAnchor(int offset) {
        this.offset = offset;
    }
}
