/*
 * Serves both steps of a platform typeface load. Kind 1 builds the typeface at once and returns it
 * as a TypefaceState, and kind 2 records that state in the owner's cache. The owner is a
 * Dispatcher whose primary is the ResultCache and whose secondary is the lock.
 */
package app.lambda

import app.util.Dispatcher
import cache.ResultCache
import font.NamedFontFamily
import font.PlatformTypefaces
import font.TypefaceRequest
import font.TypefaceState

/**
 * Kind 1 loads the request's typeface from the platform (the default family for none or the
 * default, a named family by its name); the argument is the completion callback, which platform
 * typefaces never need. Kind 2 is that callback: a loaded result goes into the owner's cache under
 * its lock, and a result that is not loaded is dropped from it.
 */
class RequestLambda(val kind: Int, val owner: Any?, val request: TypefaceRequest) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 1) {
            val family = request.fontFamily
            val typeface = if (family is NamedFontFamily) {
                platform.createNamedTypeface(family, request.fontWeight, request.fontStyle)
            } else {
                platform.createTypeface(request.fontWeight, request.fontStyle)
            }
            return TypefaceState(typeface)
        }
        val cache = owner as Dispatcher
        val result = arg as TypefaceState
        // A null secondary throws NullPointerException before the cache is touched; a wrong owner
        // or arg type has already thrown ClassCastException above.
        synchronized(cache.secondary!!) {
            if (result.loaded) {
                (cache.primary as ResultCache).put(request, result)
            } else {
                (cache.primary as ResultCache).remove(request)
            }
        }
        return Unit
    }

    companion object {
        /**
         * One instance serves every request.
         */
        private val platform = PlatformTypefaces()
    }
}
