/*
 * Draws one row of a lazy transaction list. The lambda reads the item index and takes the
 * transaction at that position. It wraps that transaction in a full-width Surface whose content is
 * a remembered composable built from the transaction, the person and the two optional states. The
 * row is skipped when the caller's flags and the composer show that neither the item scope nor the
 * index changed.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.renvotia.debtbuddyapp.model.Person
import compose.material.Surfaces
import kotlin.jvm.internal.Lambda

class TransactionItemLambda(
    val transactions: List<*>,
    val person: Person?,
    val selectedState: MutableState<*>?,
    val expandedState: MutableState<*>?
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 2 and 4 describe p1 and bits 16 and 32 describe the index. The composer is
        // consulted only for whichever part the caller left unset.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(p1)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 1, 4 and 7 set with bit 0 clear. For example, changed 128 with an
        // unchanged scope and index gives 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // An index past the end of transactions throws IndexOutOfBoundsException.
            val transaction = transactions[index]
            composer.startReplaceGroup(-759226217)
            val modifier = Modifier.fillMaxWidth(1.0f)
            Surfaces.surface(
                modifier, null, null, null,
                rememberComposableLambda(
                    -1860546326, true,
                    ScreenContentLambda(transaction, person, selectedState, expandedState, 0),
                    composer, 54
                ),
                composer, 196614, 30
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
