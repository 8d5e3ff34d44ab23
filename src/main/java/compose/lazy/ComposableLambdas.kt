package compose.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's lazy list state. */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState

/** The lazy list's intervals: the items that the list DSL added. */
typealias ItemsSource = LazyLayoutIntervalContent<*>

/** The scope that each item's content runs in. */
typealias ItemContentLambda = LazyItemScope

/** Compose's remembered composable lambda, for pieces that hand over their composer. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    compose.material.rememberComposableLambda(key, tracked, block, composer, changed)
