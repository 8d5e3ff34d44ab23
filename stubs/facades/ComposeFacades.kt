@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Kotlin-reachable stand-ins for Compose runtime's file facades (ComposerKt, ComposablesKt,
// ComposableLambdaKt, SnapshotStateKt) and Updater's compiled statics, which compiled-style Kotlin
// pieces name but Kotlin code cannot reach. Each member hands on to the runtime's own function.
package facades

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposerKt {
    fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) = androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)

    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
}

object ComposablesKt {
    @Suppress("UNUSED_PARAMETER")
    fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compoundKeyHash

    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

object ComposableLambdaKt {
    fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
        compose.material.rememberComposableLambda(key, tracked, block, composer, changed)
}

/** An updater is its composer; set applies a node property when it is new or changed. */
object Updater {
    fun constructor_impl(composer: Composer): Composer = composer

    fun <T, V> set_impl_2(composer: Composer, value: V, setter: T.(V) -> Unit) = androidx.compose.runtime.Updater<T>(composer).set(value, setter)
}

object SnapshotStateKt {
    /**
     * policy is ignored, so the state always uses the default structural-equality policy even
     * where a caller passes another.
     */
    fun `mutableStateOf$default`(value: Any?, policy: Any?, mask: Int, marker: Any?) = androidx.compose.runtime.mutableStateOf(value)
}
