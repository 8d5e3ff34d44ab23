// Stand-ins for Compose's animation vectors and scope under project names (library internals).
package animation

import androidx.compose.runtime.State

class ColorVector(@JvmField val alpha: Float, @JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float)

class FloatVector(@JvmField val value: Float)

class AnimationScope(@JvmField val valueState: State<Any?>, @JvmField val velocityVector: Any?)
