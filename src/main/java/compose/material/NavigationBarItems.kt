/*
 * Emits a Material 3 NavigationBarItem into a handed-over composer, turning icon and label lambdas
 * that take a composer into composable slots.
 */
package compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Material 3's NavigationBarItem, for pieces that hand over their composer; icon and label are composable lambdas. */
object NavigationBarItems {
    /**
     * enabled, alwaysShowLabel and colors are not passed on, so the item uses NavigationBarItem's
     * defaults for them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun navigationBarItem(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: ComposableLambda, modifier: Modifier?, enabled: Boolean,
        label: ComposableLambda?, alwaysShowLabel: Boolean, colors: Any?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        // A null label leaves the label slot empty instead of filling it with a blank one.
        scope.NavigationBarItem(
            selected, onClick, { icon.invoke(currentComposer, 0) }, modifier ?: Modifier,
            label = label?.let { { it.invoke(currentComposer, 0) } },
        )
    }
}
