package compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's remembered composable lambda, for pieces that hand over their composer. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    compose.material.rememberComposableLambda(key, tracked, block, composer, changed)
