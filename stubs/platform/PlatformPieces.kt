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
