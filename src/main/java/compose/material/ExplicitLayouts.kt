/*
 * Offers Compose's column policy and common composition locals to callers that hold only a
 * Composer, plus dp constants for menus and text fields; the suppression reaches Compose functions
 * that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

/** The vertical padding of a dropdown menu's items. */
val DropdownMenuVerticalPadding = 8.dp

/** Compose's column measure policy, for pieces that hand over their composer. */
@Suppress("UNUSED_PARAMETER")
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
    var policy: MeasurePolicy? = null
    // composeWith runs the block before it returns, so policy is filled in before the !!; changed
    // is not read.
    composeWith(composer) { policy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
    return policy!!
}

/** Compose's common composition locals of a view, for pieces that hand over their composer. */
@Suppress("UNUSED_PARAMETER")
fun ProvideCommonCompositionLocals(owner: Any, uriHandler: UriHandler, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) {
        // owner must be a Compose Owner or the cast throws; content is called with the composer
        // that is current inside the provider and flags of 0, so it sees the provided locals.
        androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner as Owner, uriHandler) { content(androidx.compose.runtime.currentComposer, 0) }
    }

/** The text field's layout sizes: the padding inside its container. */
object TextFieldLayout {
    val innerPadding = 16.dp
}
