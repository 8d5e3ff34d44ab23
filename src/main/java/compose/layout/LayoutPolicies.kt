/*
 * Offers static methods over Compose's column and box measure policies, Spacer and spacedBy; the
 * suppression lets the file call Compose functions that are not public, such as the cached box
 * policy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import compose.material.composeWith

/** Compose's column measure policy, for pieces that hand over their composer. */
object ColumnPolicies {
    /**
     * Delegates to compose.material.columnMeasurePolicy, which builds the policy inside the
     * composer it is handed.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        compose.material.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Compose's box measure policy. */
object BoxPolicies {
    /**
     * Needs no composer: the box policy comes straight from Compose.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Compose's Spacer, for pieces that hand over their composer. */
object Spacers {
    /**
     * Emits the Spacer into the given composer; changed is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) { Spacer(modifier) }
}

/** Compose's arrangement with a fixed space between items. */
fun SpacedArrangement(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
