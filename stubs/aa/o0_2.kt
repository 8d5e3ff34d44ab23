// Stand-in for appcompat's action mode callback wrapper (obfuscated, not public): b the framework
// callback, c the context, e the wrapped menus; o wraps a support action mode.
package aa

import android.view.ActionMode

open class o0_2(@JvmField val b: Any?, @JvmField val c: Any?) {
    @JvmField
    val e: Any? = q.o0_2(0)

    open fun o(mode: Any?): ActionMode? = null
}
