package font;

import coroutines.HandlerKey;

public final class FontScope {

    /**
     * A single shared handler keyed by HandlerKey.INSTANCE, created once when the class loads.
     */
    public static final FontExceptionHandler scope;
    static {
        final HandlerKey context = HandlerKey.INSTANCE;
        FontExceptionHandler handler = new FontExceptionHandler(context);
        scope = handler;
    }
}
