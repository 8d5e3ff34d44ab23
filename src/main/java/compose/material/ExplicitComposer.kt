/*
 * Lets code that holds only a Composer run composable content in it, and uses that to remember
 * composable lambdas there.
 */
package compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs composable content in the composer that a compiled-style piece hands over.
 */
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    // At run time a composable lambda takes a composer and an int of changed flags, so the cast
    // calls it directly; 1 is passed as the flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** Compose's remembered composable lambda, for pieces that hand over their composer. */
@Suppress("UNUSED_PARAMETER")
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda {
    var lambda: ComposableLambda? = null
    // The block runs during composeWith, before the return, so lambda is set by then; were it not,
    // the !! would throw.
    composeWith(composer) { lambda = androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block) }
    return lambda!!
}
