@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose foundation's default fling behaviour (internal) under an obfuscated name: l_2(decay) is
// the default one with that decay.
package w

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior

fun l_2(decay: DecayAnimationSpec<Float>): FlingBehavior = DefaultFlingBehavior(decay)
