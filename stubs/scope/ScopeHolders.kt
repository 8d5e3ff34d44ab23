// Stand-ins for Compose's coroutine scope helpers (internal): a coroutine context's resolution, and a
// callback read for its value, whose Content shows extra when it is composable content.
package scope

import kotlin.coroutines.CoroutineContext

object ContextSupport {
    fun resolve(context: CoroutineContext): CoroutineContext = context
}

fun interface ScopedCallback {
    fun read(): Any?

    @Suppress("UNCHECKED_CAST")
    fun Content(extra: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        (extra as? (androidx.compose.runtime.Composer, Int) -> Unit)?.invoke(composer, 0)
    }
}
