// kotlinx-coroutines' scope cancellation under its obfuscated name: g cancels the scope with the cause.
package zc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object e0_2 {
    fun g(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) {
        scope.cancel(cause)
    }
}
