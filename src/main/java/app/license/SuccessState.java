/*
 * Singleton activation result for a successful activation; any SuccessState equals Instance, and
 * its hash and text never vary.
 */
package app.license;

public final class SuccessState extends ActivationResult {
    public static final SuccessState Instance = new SuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SuccessState);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1770433219;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
