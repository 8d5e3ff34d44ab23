// Material Components' shape drawable under an obfuscated name: j a shape drawable as the elevation
// code reads it (b its state,
// whose c tells whether the elevation overlay is on (a) and m is the parent's absolute elevation;
// s() hands that elevation to the drawable).
package app.ui

import com.google.android.material.shape.MaterialShapeDrawable

class j(private val drawable: MaterialShapeDrawable) {
    @JvmField
    val b = State(drawable)

    fun s() = drawable.setParentAbsoluteElevation(b.m)

    /**
     * The values are copied once, when the wrapper is made, while Material's drawable state always
     * reflects the drawable's current values.
     */
    class State(drawable: MaterialShapeDrawable) {
        @JvmField
        val c: Overlay? = Overlay(drawable.isElevationOverlayEnabled)

        @JvmField
        var m: Float = drawable.parentAbsoluteElevation
    }

    class Overlay(@JvmField val a: Boolean)
}
