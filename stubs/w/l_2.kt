@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose foundation's fling behaviour under its obfuscated name; l_2(decay) is the default one
// (internal) with that decay.
package w

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior

typealias l_2 = FlingBehavior

fun l_2(decay: DecayAnimationSpec<Float>): FlingBehavior = DefaultFlingBehavior(decay)
