/*
 * Immutable wrapper around one boolean value, fixed at construction.
 */
package notification;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
