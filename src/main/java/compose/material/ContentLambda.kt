/*
 * Packs four bodies into one (p1, p2) function, chosen by the selector and fed by first, second
 * and third. The three composable branches share a pattern: skip when the changed flags allow it,
 * wrap the work in trace events, and then either emit a layout node around the content or provide
 * composition locals around it. The last branch turns an absolute value into a scroll delta. It
 * keeps in a shared FloatRef a running total of what the scroll logic actually consumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.material

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import compose.draw.ContentDrawLambda
import compose.gestures.ScrollLogic
import compose.gestures.ScrollLogicScope
import compose.util.updateCompositeKeyHash
import kotlin.jvm.internal.Ref

/**
 * Selector 0: dropdown menu column, 1: text field container box,
 * 2: common composition locals, otherwise: scroll delta step.
 */
class ContentLambda(
    val selector: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (selector) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // (changed and 3) == 2 means no input changed, and only then, if the composer also
                // allows skipping, is the whole group skipped; for example, changed 6 gives 6 and
                // 3 = 2.
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both trace start and trace end are gated by isTraceInProgress, so each start
                    // has its matching end inside this branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1573559053, changed, -1,
                            "androidx.compose.material3.DropdownMenuContent.<anonymous> (Menu.kt:429)"
                        )
                    }
                    // Padding is applied outside verticalScroll, so it stays fixed while the items
                    // scroll; the width is the widest child's intrinsic maximum.
                    val modifier = (first as Modifier)
                        .padding(vertical = DropdownMenuVerticalPadding)
                        .width(IntrinsicSize.Max)
                        .verticalScroll(second as ScrollState)
                    val content = third as Function3<ColumnScope, Composer, Int, Unit>
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The node must be started before any updater.set call, and content must run
                    // before endNode so that its children attach to this node.
                    composer.startReusableNode()
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written to the node only on insertion or when it differs from
                    // the remembered value, which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    // Content runs in ColumnScope so that its children can use column-only
                    // modifiers.
                    content.invoke(ColumnScopeInstance, composer, 6)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            157291737, changed, -1,
                            "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:255)"
                        )
                    }
                    // The layoutId tags this box so that a parent layout can match it by the id
                    // Container.
                    val containerModifier = Modifier.layoutId("Container")
                    // This is a property reference to the state's value, so the draw lambda reads
                    // the current label size at draw time instead of a captured copy.
                    val labelSize = (first as MutableState<*>)::value
                    val paddingValues = second as PaddingValues
                    val innerPadding = TextFieldLayout.innerPadding
                    val modifier = containerModifier.drawWithContent(ContentDrawLambda(10, labelSize, paddingValues))
                    val content = third as (Composer, Int) -> Unit
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1471621628, changed, -1,
                            "androidx.compose.ui.platform.ProvideAndroidCompositionLocals.<anonymous> (AndroidCompositionLocals.android.kt:131)"
                        )
                    }
                    // The view, the URI handler and the content come from first, second and third,
                    // and 0 is passed as the changed flags.
                    ProvideCommonCompositionLocals(
                        first as AndroidComposeView,
                        second as AndroidUriHandler,
                        third as (Composer, Int) -> Unit,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // p1 is an absolute position and p2 is not used in this branch.
                val value = (p1 as Number).toFloat()
                val previousValue = first as Ref.FloatRef
                // Worked example: with a running total of 10 and a value of 25, the delta is 15;
                // if only 12 is consumed, the total becomes 22, and a next value of 30 gives a
                // delta of 8.
                val delta = value - previousValue.element
                val logic = second as ScrollLogic
                val logicScope = third as ScrollLogicScope
                // The same ScrollLogic converts the delta to an Offset and converts the consumed
                // Offset back, while the dispatch goes through the scope's own logic and scroll
                // scope.
                val offset = logic.toOffset(logic.reverseIfNeeded(delta))
                val scopeLogic = logicScope.logic
                val consumed = logic.reverseIfNeeded(
                    logic.toFloat(ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollScope, offset, 1))
                )
                // Only the consumed part is added, so any unconsumed remainder is offered again on
                // the next call.
                previousValue.element += consumed
            }
        }
    }
}
