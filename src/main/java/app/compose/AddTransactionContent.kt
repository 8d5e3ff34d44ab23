/*
 * Composes the add-transaction dialog body as one column node. The column holds a box with the
 * person-name entry, then the amount and title entries, then a row of two s0_2.a options whose
 * selected flags are confirmEnabled and its negation; three 16-unit spacers separate these blocks.
 * Every shown value is read from the passed state holders during composition, so writing any of
 * them recomposes this body. Each node follows one order: start, create or reuse, set policy,
 * local map, key hash and modifier, emit children, then endNode. The box and row must close before
 * the column does.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import facades.Updater
import compose.material.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.renvotia.debtbuddyapp.model.Person
import compose.layout.BoxPolicies
import compose.layout.ColumnPolicies
import compose.layout.Spacers
import compose.material.*
import compose.node.KeyHashes
import e0.t0_2
import compose.material.a3_2
import compose.material.i1_2
import m0.n3_2
import compose.material.s0_2
import y.l0_2

/** Content of the add-transaction dialog: person selector, amount and title fields, and two option toggles. */
class AddTransactionContent(
    val items: List<Person>,
    val person: Person?,
    val selectedIndex: MutableIntState,
    val expanded: MutableState<Boolean>,
    val amountState: MutableState<String>,
    val titleState: MutableState<String>,
    val confirmEnabled: MutableState<Boolean>
) : (Any?, Any?) -> Any? {

    /**
     * Both arguments arrive untyped and are cast first, so a non-Composer or non-number argument
     * throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skips the whole body and keeps the previous output when the low two bits of changed are
        // 2 and the composer allows skipping. For example, changed 6 gives 6 and 3 = 2, so it may
        // skip, while changed 0 or 1 always composes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is recording; the traceEventEnd check at
            // the bottom mirrors this one.
            if (isTraceInProgress()) {
                traceEventStart(
                    686296579, changed, -1,
                    "com.exampledev.debtbuddyapp.ui.components.dialogs.AddTransactionDialog.<anonymous> (AddTransactionDialog.kt:75)"
                )
            }
            // These values are captured from the outer composer before the column node starts, and
            // they are then written onto that node just below.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(y.j.c, p0.b_2.u, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val modifier = p0.n_2.a
            val columnModifier = p0.a_2.c(composer, modifier)
            val nodeFactory = o1.i.b
            // Node emission needs an applier, so a missing one is reported through invalidApplier
            // before any node is created.
            if (composer.applier == null) {
                invalidApplier()
            }
            // On first composition inserting is true and a new node is built from nodeFactory. On
            // recomposition the node already at this slot is reused through useNode. The same
            // factory serves the column, the box and the row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            val setMeasurePolicy = o1.i.e
            Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy)
            val setLocalMap = o1.i.d
            Updater.set_impl_2(columnComposer, columnLocalMap, setLocalMap)
            val setKeyHash = o1.i.f
            // The key hash is rewritten only for a new node or when the remembered hash differs
            // from compoundKeyHash, so an unchanged recomposition skips the update.
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                KeyHashes.update(columnKeyHash, columnComposer, columnKeyHash, setKeyHash)
            }
            val setModifier = o1.i.c
            Updater.set_impl_2(columnComposer, columnModifier, setModifier)

            // Person field with its dropdown
            val boxModifierSource = b_2.c(modifier, 1.0f)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(p0.b_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = p0.a_2.c(composer, boxModifierSource)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Unlike the column, the box passes its policy and local map with the same setters
            // into this single call. The result then gets the key-hash check and modifier just as
            // the column's updater did.
            val boxComposer = com.google.crypto.tink.shaded.protobuf.a_2.d(
                composer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocalMap
            )
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                KeyHashes.update(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
            }
            Updater.set_impl_2(boxComposer, boxModifier, setModifier)
            // Shows the name of the item at selectedIndex, so items must hold an entry at that
            // index whenever this composes. Reading intValue here also recomposes the body when
            // the selection changes.
            val name = items[selectedIndex.intValue].name
            val hasPerson = person != null
            val nameModifier = b_2.c(modifier, 1.0f)
            // Each remembered callback sits in its own replace group with a fixed key, so its slot
            // is found again on recomposition. Every startReplaceGroup must be paired with an
            // endReplaceGroup.
            composer.startReplaceGroup(-1654532022)
            var onNameChange = composer.rememberedValue()
            val companion = Composer.Companion
            // Empty marks a slot that has nothing remembered yet, so ActionLambda(0) is created
            // once and reused afterwards. That branch returns Unit, so the name callback does
            // nothing with its argument.
            if (onNameChange === companion.Empty) {
                onNameChange = ActionLambda(0)
                composer.updateRememberedValue(onNameChange)
            }
            @Suppress("UNCHECKED_CAST")
            val nameCallback = onNameChange as (String) -> Unit
            composer.endReplaceGroup()
            // hasPerson is passed in fifth position. The trailing content is a remembered
            // composable lambda around PersonFieldContent, which receives person and expanded.
            a3_2.a(
                name, nameCallback, nameModifier, false, hasPerson, null, AddTransactionDialogComposables.addTransactionPersonLabel, null,
                rememberComposableLambda(-1569242384, true, PersonFieldContent(1, person, expanded), composer, 54),
                false, null, null, null, false, 0, 0, null, null, composer, 806879664, 0, 0, 8388008
            )
            // The dropdown call is emitted only when person is null. Wrapping the if in a replace
            // group keeps later slot positions stable when person changes between null and a
            // value.
            composer.startReplaceGroup(-1654496608)
            if (person == null) {
                val isExpanded = expanded.value
                composer.startReplaceGroup(-1654492036)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === companion.Empty) {
                    // The dismiss callback is StateSetterAction with index 0 bound to expanded,
                    // remembered once like the other callbacks.
                    onDismiss = StateSetterAction(expanded, 0)
                    composer.updateRememberedValue(onDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val dismissCallback = onDismiss as () -> Unit
                composer.endReplaceGroup()
                // isExpanded is read from expanded, so opening or closing it recomposes this body.
                // The item content is ScreenContentLambda2 over items, selectedIndex and expanded.
                m0.n_2.a(
                    isExpanded, dismissCallback, b_2.c(modifier, 0.9f), 0L, null, null, null, 0L,
                    0.0f, 0.0f,
                    rememberComposableLambda(-155813561, true, ScreenContentLambda2(items, selectedIndex, expanded, 0), composer, 54),
                    composer, 432, 48
                )
            }
            composer.endReplaceGroup()
            // Closes the box node; the column node is still open.
            composer.endNode()

            // One gap value is reused for the three spacers after the box, the amount entry and
            // the title entry.
            val spacing = 16f
            Spacers.spacer(b_2.d(modifier, spacing), composer, 6)

            // Amount field
            val amount = amountState.value
            // amountKeyboard goes in the twelfth argument of the amount entry; the title entry
            // passes null in that position.
            val amountKeyboard = t0_2(9, 123)
            val amountModifier = b_2.c(modifier, 1.0f)
            composer.startReplaceGroup(77143384)
            var onAmountChange = composer.rememberedValue()
            if (onAmountChange === companion.Empty) {
                // StateUpdateLambda with index 1 over amountState is remembered once, so
                // recompositions keep the same callback instance.
                onAmountChange = StateUpdateLambda(amountState, 1)
                composer.updateRememberedValue(onAmountChange)
            }
            @Suppress("UNCHECKED_CAST")
            val amountCallback = onAmountChange as (String) -> Unit
            composer.endReplaceGroup()
            // The text comes straight from amountState.value, so any write to that state
            // recomposes this entry.
            a3_2.a(
                amount, amountCallback, amountModifier, false, false, null, AddTransactionDialogComposables.addTransactionAmountLabel, null,
                null, false, null, amountKeyboard, null, false, 0, 0, null, null, composer, 1573296, 196608, 0, 8355768
            )
            Spacers.spacer(b_2.d(modifier, spacing), composer, 6)

            // Title field
            val title = titleState.value
            val titleModifier = b_2.c(modifier, 1.0f)
            composer.startReplaceGroup(77157693)
            var onTitleChange = composer.rememberedValue()
            if (onTitleChange === companion.Empty) {
                // Follows the same pattern as the amount callback, but with index 2 and
                // titleState.
                onTitleChange = StateUpdateLambda(titleState, 2)
                composer.updateRememberedValue(onTitleChange)
            }
            @Suppress("UNCHECKED_CAST")
            val titleCallback = onTitleChange as (String) -> Unit
            composer.endReplaceGroup()
            a3_2.a(
                title, titleCallback, titleModifier, false, false, null, AddTransactionDialogComposables.addTransactionDescriptionLabel, null,
                null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 0, 8388536
            )
            Spacers.spacer(b_2.d(modifier, spacing), composer, 6)

            // Row with the two options
            val rowModifierSource = b_2.c(modifier, 1.0f)
            // The row node is built from l0_2.a and goes through the same create-or-reuse and
            // setter steps as the column.
            val rowPolicy = l0_2.a(y.g_2(8f), p0.b_2.r, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = p0.a_2.c(composer, rowModifierSource)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy)
            Updater.set_impl_2(rowComposer, rowLocalMap, setLocalMap)
            if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                KeyHashes.update(rowKeyHash, rowComposer, rowKeyHash, setKeyHash)
            }
            Updater.set_impl_2(rowComposer, rowModifier, setModifier)
            // firstSelected is confirmEnabled and secondSelected is its negation, so exactly one
            // option reports selected at any time.
            val firstSelected = confirmEnabled.value
            i1_2.a
            // The two options take colors from different entries of n3_2.m(composer): a and b for
            // the first, j and k for the second.
            val firstColors = i1_2.a(n3_2.m(composer).a, n3_2.m(composer).b, composer)
            composer.startReplaceGroup(-1654436195)
            var onFirstClick = composer.rememberedValue()
            if (onFirstClick === companion.Empty) {
                // Both options are bound to confirmEnabled through StateSetterAction, with index 1
                // for the first option and 2 for the second.
                onFirstClick = StateSetterAction(confirmEnabled, 1)
                composer.updateRememberedValue(onFirstClick)
            }
            @Suppress("UNCHECKED_CAST")
            val firstCallback = onFirstClick as () -> Unit
            composer.endReplaceGroup()
            s0_2.a(
                firstSelected, firstCallback, AddTransactionDialogComposables.addTransactionGiven, null, false, null,
                firstColors, null, null, composer, 432, 0, 3832
            )
            val secondSelected = !confirmEnabled.value
            val secondColors = i1_2.a(n3_2.m(composer).j, n3_2.m(composer).k, composer)
            composer.startReplaceGroup(-1654419650)
            var onSecondClick = composer.rememberedValue()
            if (onSecondClick === companion.Empty) {
                onSecondClick = StateSetterAction(confirmEnabled, 2)
                composer.updateRememberedValue(onSecondClick)
            }
            @Suppress("UNCHECKED_CAST")
            val secondCallback = onSecondClick as () -> Unit
            composer.endReplaceGroup()
            s0_2.a(
                secondSelected, secondCallback, AddTransactionDialogComposables.addTransactionReceived, null, false, null,
                secondColors, null, null, composer, 432, 0, 3832
            )
            // Closes the row, then the column, ending the open startReusableNode calls in reverse
            // order.
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Returns Unit on both the skipped path and the composed path.
        return Unit
    }
}
