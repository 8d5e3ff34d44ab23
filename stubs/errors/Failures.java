// Stand-in for the Kotlin runtime's error helper (internal): throws IllegalStateException.
package errors;

public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
