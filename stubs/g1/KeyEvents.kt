// Stand-ins for Compose's internal key event wrapper and its type (obfuscated, not public): y() is
// 2 for a key down, 1 for a key up and 0 otherwise; m logs through Firestore's logger (merged here).
package g1

import android.view.KeyEvent

class b_2(@JvmField val a: KeyEvent)

object c_2 {
    fun y(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    fun m(level: Int, tag: String, message: String) {
        android.util.Log.println(if (level == 1) android.util.Log.DEBUG else android.util.Log.WARN, tag, message)
    }
}
