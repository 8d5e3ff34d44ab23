package contextutil

import kotlin.coroutines.CoroutineContext

/** Coroutine context helpers for Java callers. */
object ContextUtils {
    /** The two contexts joined; an element of second replaces one of first with the same key. */
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
