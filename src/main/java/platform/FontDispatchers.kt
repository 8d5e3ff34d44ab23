/*
 * Holds one shared TaskDispatcher, created with the object, that forwards to Dispatchers.Default.
 */
package platform

import dispatch.TaskDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that font work runs on: DEFAULT is the shared background pool. */
object FontDispatchers {
    @JvmField
    val DEFAULT = TaskDispatcher(Dispatchers.Default)
}
