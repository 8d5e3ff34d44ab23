// Stand-ins for Compose's toggleable state and node (internal): the flag it inverts.
package toggle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ToggleController(initial: Boolean) {
    @JvmField val flag: MutableState<Any?> = mutableStateOf(initial)
}

class ToggleNode
