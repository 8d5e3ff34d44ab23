// Stand-in for Compose's internal Android host view (obfuscated, not public): s() gives the bounds
// of the focused item, and x0 holds the callbacks to run once the view is laid out.
package p1

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

abstract class s_2(context: Context) : ViewGroup(context) {
    abstract val x0: MutableVector<Function0<Unit>>

    abstract fun s(): Rect?
}
