// Stand-in for BottomSheetBehavior's private inset fields under their obfuscated names (material
// keeps them private): w the top inset, v the bottom inset, m the gesture inset, o/p/q whether the
// bottom, left and right padding follow the system window insets, s/t/u whether the left, right and
// top margins do; I() is the peek height update. The values are kept beside each behavior.
package app.util

import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.WeakHashMap

class BottomSheetInsets {
    var w = 0
    var v = 0
    var m = 0
    var o = false
    var p = false
    var q = false
    var s = false
    var t = false
    var u = false
    var peekUpdates = 0
}

private val insets = WeakHashMap<BottomSheetBehavior<*>, BottomSheetInsets>()

val BottomSheetBehavior<*>.insetFields: BottomSheetInsets
    get() = synchronized(insets) { insets.getOrPut(this) { BottomSheetInsets() } }

var BottomSheetBehavior<*>.w: Int
    get() = insetFields.w
    set(value) { insetFields.w = value }
var BottomSheetBehavior<*>.v: Int
    get() = insetFields.v
    set(value) { insetFields.v = value }
var BottomSheetBehavior<*>.m: Int
    get() = insetFields.m
    set(value) { insetFields.m = value }
/**
 * Nothing sets these, so they always read false, while BottomSheetBehavior takes its
 * inset-following flags from its style attributes.
 */
val BottomSheetBehavior<*>.o: Boolean get() = insetFields.o
val BottomSheetBehavior<*>.p: Boolean get() = insetFields.p
val BottomSheetBehavior<*>.q: Boolean get() = insetFields.q
val BottomSheetBehavior<*>.s: Boolean get() = insetFields.s
val BottomSheetBehavior<*>.t: Boolean get() = insetFields.t
val BottomSheetBehavior<*>.u: Boolean get() = insetFields.u

fun BottomSheetBehavior<*>.I() {
    insetFields.peekUpdates++
}
