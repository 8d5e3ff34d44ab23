/*
 * Sets scale, alpha and transform origin on a menu item's graphics layer. When isAnimInProgress is
 * false, the animated scale and alpha states are read. When it is true, fixed values chosen by the
 * transition's target state are used instead.
 */
package compose.material

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class MenuItemGraphicsLambda(
    val isAnimInProgress: Boolean,
    val transitionState: MutableTransitionState<Boolean>,
    val menuItemState: MutableState<TransformOrigin>,
    val scaleAnim: State<Float>,
    val alphaAnim: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Fixed case: scale is 1 when the target state is true and 0.8 otherwise, and alpha
        // follows the same test with 1 and 0.
        graphicsLayerScope.scaleX =
            if (!isAnimInProgress) {
                scaleAnim.value
            } else if (transitionState.targetState) {
                1f
            } else {
                0.8f
            }
        graphicsLayerScope.scaleY =
            if (!isAnimInProgress) {
                scaleAnim.value
            } else if (transitionState.targetState) {
                1f
            } else {
                0.8f
            }
        graphicsLayerScope.alpha =
            if (!isAnimInProgress) {
                alphaAnim.value
            } else if (!transitionState.targetState) {
                0f
            } else {
                1f
            }
        graphicsLayerScope.transformOrigin = menuItemState.value
    }
}
