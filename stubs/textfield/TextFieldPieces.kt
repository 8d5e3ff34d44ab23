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
