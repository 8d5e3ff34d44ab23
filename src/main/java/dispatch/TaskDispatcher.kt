/*
 * Wraps another dispatcher: each block goes with its context straight to delegate, which picks the
 * thread.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** A coroutine dispatcher that runs its tasks on another one. */
class TaskDispatcher(val delegate: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}
