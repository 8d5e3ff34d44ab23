/*
 * Picks how an elevation Animatable reaches its target from which interaction changed: a starting
 * one animates fast, an ending one a little slower, and no change snaps at once.
 */
package compose.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp

/**
 * Animates the elevation to target: towards a new interaction (to) in 120 ms, back from an ended
 * one (from) in 150 ms. With neither it jumps to target.
 */
suspend fun Animatable<Dp, AnimationVector1D>.animateElevation(target: Dp, from: Interaction?, to: Interaction?) {
    // to is checked first, so when both interactions are given, say a press replacing a hover, the
    // 120 ms tween is used.
    when {
        to != null -> animateTo(target, TweenSpec(120, easing = FastOutSlowInEasing))
        from != null -> animateTo(target, TweenSpec(150, easing = FastOutSlowInEasing))
        else -> snapTo(target)
    }
}
