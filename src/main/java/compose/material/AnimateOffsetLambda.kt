/*
 * Moves a Dp Animatable toward a new target as a coroutine body, and does nothing when the
 * Animatable's target already equals targetValue. Otherwise, velocity false snaps straight to the
 * target. Velocity true calls animateElevation with the target, an interaction matched to the
 * current target, and the decay interaction. The selector decides how that earlier interaction is
 * found: from an OffsetState's values (0), from a DraggableOffsetState's values (1), or from a
 * MutableState that this lambda also writes (any other value).
 */
package compose.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import compose.animation.animateElevation
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetLambda(
    val selector: Int,
    val instance: Animatable<Dp, AnimationVector1D>,
    val targetValue: Dp,
    val velocity: Boolean,
    val scope: Any?,
    val decay: Interaction?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (selector) {
            0 -> {
                // The cast throws ClassCastException if scope is not an OffsetState when the
                // selector is 0.
                val offsetState = scope as OffsetState
                // Comparing against the Animatable's target rather than its current value means a
                // repeated call with the same target during a running animation does nothing.
                if (instance.targetValue != targetValue) {
                    if (!velocity) {
                        instance.snapTo(targetValue)
                    } else {
                        val current = instance.targetValue
                        // Interaction that matches the value currently targeted
                        val from: Interaction? =
                            if (current == offsetState.pressedValue) {
                                PressInteraction.Press(Offset.Zero)
                            } else if (current == offsetState.hoveredValue) {
                                HoverInteraction.Enter()
                            } else if (current == offsetState.focusedValue) {
                                FocusInteraction.Focus()
                            } else {
                                null
                            }
                        instance.animateElevation(targetValue, from, decay)
                    }
                }
            }
            1 -> {
                val offsetState = scope as DraggableOffsetState
                if (instance.targetValue != targetValue) {
                    if (!velocity) {
                        instance.snapTo(targetValue)
                    } else {
                        val current = instance.targetValue
                        // Interaction that matches the value currently targeted
                        val from: Interaction? =
                            if (current == offsetState.pressedValue) {
                                PressInteraction.Press(Offset.Zero)
                            } else if (current == offsetState.hoveredValue) {
                                HoverInteraction.Enter()
                            } else if (current == offsetState.focusedValue) {
                                FocusInteraction.Focus()
                            } else if (current == offsetState.draggedValue) {
                                DragInteraction.Start()
                            } else {
                                null
                            }
                        instance.animateElevation(targetValue, from, decay)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val lastInteraction = scope as MutableState<Interaction?>
                if (instance.targetValue != targetValue) {
                    if (!velocity) {
                        instance.snapTo(targetValue)
                    } else {
                        instance.animateElevation(targetValue, lastInteraction.value, decay)
                    }
                    // This runs only after the snap or animation returns, so the next call passes
                    // this call's decay as its previous interaction; when the target already
                    // matched, the state is left unchanged.
                    lastInteraction.value = decay
                }
            }
        }
    }
}
