package font;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontScope {

    /**
     * A single shared handler keyed by CoroutineExceptionHandler.Key, created once when the class loads.
     */
    public static final FontExceptionHandler scope;
    static {
        final CoroutineExceptionHandler.Key context = CoroutineExceptionHandler.Key;
        FontExceptionHandler handler = new FontExceptionHandler(context);
        scope = handler;
    }
}
