/*
 * Coroutine exception handler that FontResolver installs in its scope, so failures there go
 * nowhere.
 */
package font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler that ignores every exception it receives.
 */
public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public void handleException(CoroutineContext context, Throwable e) {
    }

    /**
     * The key given here is the one the element is found under in a context; FontScope passes
     * CoroutineExceptionHandler.Key.
     */
    public FontExceptionHandler(CoroutineContext.Key context) {
        super(context);
    }
}
