// Stand-in for Compose's focus request counter (internal): the value an observer last saw and the counter.
package focus

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class FocusDirectionState(@JvmField var observedValue: Int) {
    @JvmField val counter: MutableIntState = mutableIntStateOf(0)
}
