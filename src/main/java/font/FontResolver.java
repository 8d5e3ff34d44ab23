/*
 * Turns a font family, weight, style and synthesis into a TypefaceState. resolveTypeface shifts
 * the weight and builds a TypefaceRequest. loadFont checks the cache under the lock on
 * cache.secondary, loads outside that lock through RequestLambda callbacks, and stores loaded
 * results back under the lock. Each constructor takes the static FontCache.cache, so all resolvers
 * share cache entries.
 */
package font;

import app.lambda.ActionLambda;
import app.lambda.RequestLambda;
import app.util.Dispatcher;

import async.LoadingCache;
import cache.ResultCache;
import context.EmptyContext;
import contextutil.ContextUtils;
import coroutines.CoroutineUtilsKt;
import coroutines.SupervisorJobImpl;
import dispatch.TaskDispatcher;
import helpers.ResourceLookups;
import loader.FontLoader;
import platform.FontDispatchers;

/**
 * Resolves font requests to typefaces, applying the interceptor's weight adjustment
 * and caching typefaces that finished loading.
 */
public final class FontResolver implements FontResolverContract {

    public final FontLoader builtInLoader;
    public final AndroidFontResolveInterceptor interceptor;

    public final Dispatcher typefaceCache;
    public final FontScope permissionModPolicy;
    public final LoadingCache loadingCache;

    public FontResolver(FontLoader builtInLoader, AndroidFontResolveInterceptor interceptor) {
        Dispatcher typefaceCache = FontCache.cache;
        FontScope fontScope = new FontScope();
        FontExceptionHandler handler = FontScope.scope;
        TaskDispatcher dispatcher = FontDispatchers.DEFAULT;
        CoroutineUtilsKt.createScope(ContextUtils.plus(handler, dispatcher)
                .plus(EmptyContext.INSTANCE)
                .plus(new SupervisorJobImpl(null)));
        LoadingCache loadingCache = new LoadingCache(4);
        this.builtInLoader = builtInLoader;
        this.interceptor = interceptor;
        this.typefaceCache = typefaceCache;
        this.permissionModPolicy = fontScope;
        this.loadingCache = loadingCache;
        new ActionLambda(this, 3);
    }

    /**
     * Returns the cached result for the request if it finished loading; otherwise loads it
     * and caches the result once it is loaded.
     */
    public TypefaceState loadFont(final TypefaceRequest request) {
        final Dispatcher cache = typefaceCache;
        RequestLambda callback = new RequestLambda(1, this, request);

        // The lock is held only for lookups and writes, never during loading, so a slow load does
        // not block other threads' cache hits.
        synchronized (cache.secondary) {
            TypefaceState cached = (TypefaceState) ((ResultCache) cache.primary).get(request);

            if (cached != null) {
                // A cached entry that is not loaded is evicted and reloaded below rather than
                // returned.
                if (cached.loaded) {
                    return cached;
                }
                ((ResultCache) cache.primary).remove(request);
            }
        }
        TypefaceState result;
        try {
            // Any Exception from the load is rethrown as IllegalStateException with the cause
            // attached; Errors pass through unchanged.
            result = (TypefaceState) callback.invoke(new RequestLambda(2, cache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized (cache.secondary) {
            // Two threads may load the same request at once. Whichever stores first wins, and a
            // later result is returned to its caller but not cached; results that are not loaded
            // are never stored.
            if (((ResultCache) cache.primary).get(request) == null && result.loaded) {
                ((ResultCache) cache.primary).put(request, result);
            }
        }
        return result;
    }

    /**
     * Resolves the given font family, weight, style and synthesis to a {@link TypefaceState}.
     * The weight is shifted by the interceptor's adjustment and kept within 1..1000.
     */
    public TypefaceState resolveTypeface(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        AndroidFontResolveInterceptor interceptor = this.interceptor;

        FontWeight adjustedFontWeight = fontWeight;

        final int adjustment = interceptor.fontWeightAdjustment;

        // For example, weight 400 with adjustment 300 gives 700, and weight 900 gives 1200, which
        // is coerced to 1000. Adjustment -500 on weight 300 gives -200, coerced to 1. An
        // adjustment of 0 or Integer.MAX_VALUE reuses the given FontWeight object.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int newWeight = fontWeight.weight + adjustment;
            newWeight = ResourceLookups.coerceIn(newWeight, 1, 1000);

            adjustedFontWeight = new FontWeight(newWeight);
        }
        return loadFont(new TypefaceRequest(fontFamily, adjustedFontWeight, fontStyle, fontSynthesis, null));
    }
}
