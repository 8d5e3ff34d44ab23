/*
 * Wraps two top-bar icon blocks from ComposeLambdas in composable lambdas under fixed keys, each
 * built once when its object initializes, so every composition reuses the same instance.
 */
package app.ui.screens2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The chat room screen's composable singletons: the delete-all icon of its top bar. */
object ChatScreenSingletons {
    /**
     * The false passed as tracked is acceptable because the field is final and its block is a
     * constant.
     */
    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(-114630560, false, ComposeLambdas.CHAT_DELETE_ALL_ICON)
}

/** The person detail screen's composable singletons: the delete-person icon of its top bar. */
object PersonDetailScreenSingletons {
    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(1890377519, false, ComposeLambdas.DELETE_PERSON_ICON)
}
