/*
 * Either draws one row of a lazy chat list or resolves a paragraph typeface, depending on kind. A
 * kind of zero treats source as a list of decrypted chat messages and draws the entry at the given
 * index. Any other kind treats source as ParagraphTypefaces and asks its font resolver for a
 * typeface. A result that is not a TypefaceState is pushed onto the paragraph's resolvedTypefaces
 * before its typeface is returned.
 */
package app.ui.screens2

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.firestore.watch.ComposeHelpers
import app.lambda.TypefaceNode
import app.ui.paint.ParagraphTypefaces
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage
import font.FontFamily
import font.FontResolver
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.TypefaceState
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val source: Any?,
    val kind: Int
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (kind != 0) {
            val fontFamily = p1 as FontFamily?
            val fontWeight = p2 as FontWeight
            val fontStyle = (p3 as FontStyle).value
            val fontSynthesis = (p4 as FontSynthesis).value
            val paragraph = source as ParagraphTypefaces
            val state = (paragraph.fontResolver as FontResolver)
                .resolveTypeface(fontFamily, fontWeight, fontStyle, fontSynthesis)
            if (state is TypefaceState) {
                return state.typeface as Typeface
            }
            // Results that may still change are tracked in a linked list
            val node = TypefaceNode(state, paragraph.resolvedTypefaces)
            paragraph.resolvedTypefaces = node
            return node.typeface as Typeface
        }
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 2 and 4 of changed describe p1. The composer compares p1 only when the caller set
        // neither bit, adding 4 if p1 differs and 2 if it does not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(p1)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set. Bit 7 can only come from the caller,
        // so changed 128 with an unchanged scope and index gives 128|2|16 = 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // An index outside the list makes List.get throw IndexOutOfBoundsException.
            val message = (source as List<*>)[index] as DecryptedChatMessage
            composer.startReplaceGroup(1321384672)
            ComposeHelpers.chatMessageItem(message, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
