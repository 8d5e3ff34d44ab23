// Stand-in for the transport runtime's guard failure (not served): the guard could not be entered.
package sync;

public class GuardException extends RuntimeException {
    public GuardException(String message) {
        super(message);
    }
}
