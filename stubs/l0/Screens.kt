// Stand-ins for a library's internal screen and selector states (obfuscated, not public): each keeps
// what the effect collectors read and write, and the managers and channels they hand effects to.
package l0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class f_2(@JvmField val d: Any?)

class n_2 {
    @JvmField val handled = ArrayList<Any?>()
    @JvmField var done = 0

    fun b(effect: Any?, c: Any?, s: Any?, t: Any?, a: Any?, d: Any?, u: Any?) {
        handled += effect
    }

    fun d() {
        done++
    }
}

class t_2(val owner: Any?) {
    fun a(screen: a_2): n_2 = n_2()

    companion object {
        fun a(owner: Any?): t_2 = t_2(owner)
    }
}

class Channel {
    @JvmField val effects = ArrayList<Any?>()

    fun e(effect: Any?, scope: CoroutineScope) {
        effects += effect
    }

    fun a(effect: Any?) {
        effects += effect
    }
}

class a_2(@JvmField val e: State<*>, @JvmField val f: State<*>) {
    @JvmField var p: t_2? = null
    @JvmField var o: Any? = null
    @JvmField var c: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField val q: MutableState<Any?> = mutableStateOf(null)
    @JvmField val b = Channel()
}

class p {
    @JvmField var D = false
    @JvmField val E = Channel()
    @JvmField var A: i1.w_2? = null
    @JvmField var w: Any? = null
    @JvmField var z: Any? = null
    @JvmField val selected = ArrayList<Any?>()

    fun B0(effect: Any?) {
        selected += effect
    }
}
