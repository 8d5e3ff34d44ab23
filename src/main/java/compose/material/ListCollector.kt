/*
 * Turns a stream of interactions into a snapshot list of those still active, so readers of list
 * see presses, hovers, focus and drags as they begin and end.
 */
package compose.material

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the interactions that are still going on in list: a start is added, and its end or
 * cancel removes it. Every selector keeps the same list.
 */
class ListCollector(val list: SnapshotStateList<Any?>, val selector: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // An end removes its own start object, matched by equality; an end without a recorded
        // start leaves list unchanged, and interaction types not named here are ignored. Example:
        // Press p adds p, then Release(p) takes it out again; selector is not read.
        when (value) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press, is DragInteraction.Start -> list.add(value)
            is HoverInteraction.Exit -> list.remove(value.enter)
            is FocusInteraction.Unfocus -> list.remove(value.focus)
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
            is DragInteraction.Stop -> list.remove(value.start)
            is DragInteraction.Cancel -> list.remove(value.start)
        }
    }
}
