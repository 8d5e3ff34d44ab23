// Stand-ins for Compose's text field internals under project names (library internals): the handle
// kinds and a field's scroll position (offset within 0..maximum).
package textfield

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

enum class HandleKind { Cursor, SelectionStart, SelectionEnd }

class ScrollerPosition {
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val maximum: MutableFloatState = mutableFloatStateOf(0f)
}

/** A text field's state: currentValue is its value now. */
fun interface InputFieldState {
    fun currentValue(): Any?
}

/** A text field's scroll position along an orientation, from an initial offset. */
class FieldScrollPosition(@JvmField val orientation: Any?, initial: Float) {
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(initial)
}

/** A content host (Compose internals): it shows its content. */
object ContentHosts {
    @Suppress("UNUSED_PARAMETER")
    fun HostContent(state: hosting.ContentHostState, content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        content(composer, 0)
}
