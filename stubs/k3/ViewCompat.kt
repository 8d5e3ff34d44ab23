// Stand-ins for core's internal view compat pieces (obfuscated, not public): o_2 listens for window
// insets, t1_2 is a window insets value (a its sides by type, a() the bottom system-window inset),
// n_2 an item animator's holder info, n0_2 a view property animator (a fades to an alpha, d sets a
// listener, b cancels) and d0_2.c asks a view for insets again.
package k3

import android.view.View

interface o_2 {
    fun i(view: View, insets: t1_2): t1_2
}

class Sides(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

class SidesByType(private val sides: Map<Int, Sides>) {
    fun f(type: Int): Sides = sides[type] ?: Sides(0, 0, 0, 0)
}

class t1_2(@JvmField val a: SidesByType, private val systemWindowBottom: Int) {
    fun a(): Int = systemWindowBottom
}

open class n_2

class n0_2(private val view: View?) {
    private var listener: Any? = null

    fun a(alpha: Float) {
        view?.animate()?.alpha(alpha)
    }

    /**
     * The listener is only kept, never attached, so its callbacks never fire, unlike
     * ViewPropertyAnimatorCompat.setListener.
     */
    fun d(listener: Any?) {
        this.listener = listener
    }

    fun b() {
        view?.animate()?.cancel()
    }

    companion object {
        fun a(view: View?): n0_2 = n0_2(view)
    }
}

object d0_2 {
    fun c(view: View?) {
        view?.requestApplyInsets()
    }
}
