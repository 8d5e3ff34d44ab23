// Stand-ins for appcompat's delegate internals (obfuscated, not public): v_2 holds the action mode
// popup (w), window (f), show runnable (x), context view (v), fade animator (y), mode (u) and sub-decor
// (B); y() updates the back callback. k_2 listens for the fade's end.
package h

import android.view.View
import android.view.Window

open class v_2(@JvmField val f: Window) {
    @JvmField var w: Any? = null
    @JvmField var x: Runnable? = null
    @JvmField var v: View? = null
    @JvmField var y: k3.n0_2? = null
    @JvmField var u: Any? = null
    @JvmField var B: View? = null
    @JvmField var backCallbackUpdates = 0

    fun y() {
        backCallbackUpdates++
    }
}

class k_2(val owner: Any?, val kind: Int)
