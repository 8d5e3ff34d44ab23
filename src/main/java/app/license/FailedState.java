package app.license;

import icons.IconComposables;

/**
 * Stateless singleton: every FailedState equals every other, and the hash code is a fixed
 * constant.
 */
public final class FailedState extends IconComposables {
    public static final FailedState Instance = new FailedState();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedState) && true;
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
