/*
 * Forwards every interaction emitted by the source to a ListCollector built over the shared
 * snapshot list and the selector, and suspends for as long as collection runs.
 */
package compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class ListCollectLambda(
    val instance: InteractionSource,
    val list: SnapshotStateList<Any?>,
    val selector: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        instance.interactions.collect(ListCollector(list, selector))
    }
}
