@file:JvmName("CoroutineUtilsKt")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches [block] in [scope] for Java callers. Bit 0 of [defaults] leaves out [context], so the
 * scope's own context is used.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
    scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!, block = block)

/** A coroutine scope over [context]. */
fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
