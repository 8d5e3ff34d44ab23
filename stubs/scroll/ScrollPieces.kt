// Stand-ins for Compose's scroll indicator state (internal): its status.
package scroll

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class ScrollStatus { IDLE, SCROLLING }

class ScrollIndicator {
    @JvmField val status: MutableState<ScrollStatus> = mutableStateOf(ScrollStatus.SCROLLING)
}
