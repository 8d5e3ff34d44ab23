package font;

import preload.PreloadState;

public final class FontPreloader {

    /**
     * Shared instance. The public constructor still allows further instances.
     */
    public static final FontPreloader instance = new FontPreloader();
    static {
        // Forces initialization of the preload state.
        Object state = PreloadState.CURRENT;
    }

    public FontPreloader() {
    }
}
