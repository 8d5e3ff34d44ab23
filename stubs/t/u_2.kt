// Compose animation's decay spec under its obfuscated name; u_2(spec) makes one from a float decay.
package t

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

typealias u_2 = DecayAnimationSpec<Float>

fun u_2(spec: FloatDecayAnimationSpec): DecayAnimationSpec<Float> = spec.generateDecayAnimationSpec()
