// Stand-ins for Compose's internal text field key input (obfuscated, not public): h1_2 holds the
// field's state and callbacks, x1_2 is its undo manager, and g1_2 runs a key command on a prepared
// selection. Key commands are not run here: g1_2 reports each one as not consumed.
package e0

import android.view.KeyEvent
import kotlin.jvm.internal.Ref

interface SelectionHolder {
    var a: Any?
}

interface DeadKeyCombiner {
    var a: Int?
}

interface LayoutHolder {
    fun d(): Any?
}

interface KeyMapping {
    fun a(event: KeyEvent): Int
}

class x1_2 {
    @JvmField
    var e = false
}

interface h1_2 {
    val a: LayoutHolder
    val c: d2.z_2
    val d: Boolean
    val f: SelectionHolder
    val g: Any?
    val h: x1_2?
    val i: DeadKeyCombiner
    val j: KeyMapping
    val k: (d2.z_2) -> Unit

    fun a(commands: List<Any?>)
}

class g1_2(val command: Int, val input: h1_2, val consumed: Ref.BooleanRef) : (i0.f0_2) -> Unit {
    override fun invoke(selection: i0.f0_2) {
        consumed.element = false
    }
}
