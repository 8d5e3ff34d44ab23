package font;

import context.AbstractContextElement;
import context.ContextKey;
import coroutines.ExceptionHandler;

/**
 * Exception handler that ignores every exception it receives.
 */
public final class FontExceptionHandler extends AbstractContextElement implements ExceptionHandler {

    /**
     * Exceptions passed here are dropped: they are neither rethrown nor recorded.
     */
    @Override
    public void handleException(Throwable e) {
    }

    public FontExceptionHandler(ContextKey context) {
        super(context);
    }
}
