package app.license;

import icons.IconComposables;

/**
 * Stateless singleton: every SuccessState equals every other, and the hash code is a fixed
 * constant.
 */
public final class SuccessState extends IconComposables {
    public static final SuccessState Instance = new SuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SuccessState) && true;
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
