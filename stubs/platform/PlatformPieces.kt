// Stand-ins for Compose's platform internals under project names (library internals): a view effect,
// the frame sync flag, a draw layer's block, and the input sessions with what runs once none is left.
package platform

import java.util.concurrent.atomic.AtomicBoolean

class ViewEffect

object FrameSync {
    @JvmField val pending = AtomicBoolean(false)
}

class DrawLayer(@JvmField val drawBlock: callbacks.BiValueCallback?)

class Sessions {
    private val items = ArrayList<Any?>()

    val size: Int get() = items.size
    val content: Array<Any?> get() = items.toTypedArray()

    fun add(session: Any?) {
        items += session
    }

    fun removeAt(index: Int): Any? = items.removeAt(index)

    fun isEmpty(): Boolean = items.isEmpty()
}

class SessionRegistry(@JvmField val onEmpty: () -> Unit) {
    @JvmField val sessions = Sessions()
}

/** A text input session's coroutine scope. */
class SessionScopeHolder(@JvmField val scope: kotlinx.coroutines.CoroutineScope)

/** A pending request, cleared once handled. */
class PendingRequestHolder(@JvmField var pending: Any?)

/** What a view provides its composition with (Compose internals). */
class ModifierHolder(@JvmField val modifier: androidx.compose.ui.Modifier)

/** Provides a view's composition locals (Compose internals): here it shows the content as it is. */
object CompositionProviders {
    @Suppress("UNUSED_PARAMETER")
    fun Provide(holder: ModifierHolder, content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        content(composer, 0)
}
