/*
 * Coroutine scope usable as an AutoCloseable: close cancels the context's Job, if there is one,
 * and with it the child coroutines.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {

    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }
}
