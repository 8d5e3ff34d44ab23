/*
 * Singleton activation result that marks a failed licence activation; equality goes by type, so
 * any FailedState equals Instance and has the same fixed hash.
 */
package app.license;

public final class FailedState extends ActivationResult {
    public static final FailedState Instance = new FailedState();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedState);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1833046077;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
