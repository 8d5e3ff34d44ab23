/*
 * Shared static Dispatcher that every FontResolver uses as its typeface cache.
 */
package font;

import app.ui.DelegateFactory;
import app.util.Dispatcher;

public abstract class FontCache {
    public static final Dispatcher cache = new Dispatcher(5);
    static {
        new DelegateFactory();
    }
}
