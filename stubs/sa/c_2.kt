// Compose animation's spline-based fling decay under its obfuscated name.
package sa

typealias c_2 = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
