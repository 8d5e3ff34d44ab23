/*
 * Builds the connection screen as a scrolling column inside the scaffold padding. The column holds
 * a headline and explanation, then a first card whose content gets the view model, UI state and
 * clipboard. An "ODER" row follows, then a second card with the view model, edit state and UI
 * state. An error card appears only while ConnectionState.error is non-null, and a closing card
 * from ChatConnectionLambdas comes last. Column and row are emitted by hand as layout nodes, so
 * each reusable node start is matched by an endNode, the row's first and the column's last. Only
 * uiState is read directly here; the other captured values are handed to the card content lambdas.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screens2

import compose.material.*
import facades.ComposablesKt
import androidx.compose.runtime.Composer
import facades.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import facades.Updater
import facades.ComposableLambdaKt
import app.chat2.ChatViewModel
import app.chat2.ConnectionState
import g9.t1_2
import compose.material.MaterialText
import compose.layout.ColumnPolicies
import compose.layout.Spacers
import m0.n3_2
import compose.node.KeyHashes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.foundation.ScrollState

/** Scaffold content of the chat connection screen, laid out inside the given padding values. */
class ChatConnectionContent(
    @JvmField val scrollState: ScrollState,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val uiState: State<*>,
    @JvmField val clipboardManager: ClipboardManager,
    @JvmField val editState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Scaffold content: paddingValues must be PaddingValues, otherwise the cast throws.
     */
    override fun invoke(paddingValues: Any?, composer: Any?, changed: Any?): Any? {
        // The padding argument must be PaddingValues and changed must be a Number; either cast
        // throws otherwise.
        val values = paddingValues as PaddingValues
        val composer = composer as Composer
        var changed = (changed as Number).toInt()
        // When bits 2 and 4 are both clear, the caller left the padding's status open, so the
        // composer compares it: 4 marks it changed and 2 unchanged. Example: changed 16 with equal
        // padding becomes 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        // Skips only when the masked bits equal 18: padding unchanged (2), bit 16 set and bit 1
        // clear, and the composer allows skipping. Example: 18 while skipping jumps to the group
        // end; 20, with changed padding, composes the body.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are only issued while a trace runs, and the two checks must stay
            // paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1050882693, changed, -1,
                    "com.example.debtbuddyapp.ui.screens.ChatConnectionScreen.<anonymous> (ChatConnectionScreen.kt:85)"
                )
            }
            // Modifiers apply in chain order: scaffold padding first, then 16 on every side, then
            // vertical scrolling with the scroll state held in scrollState.
            val screenModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.b, values)
            val spacing = 16f
            val columnModifier = t1_2.a0(androidx.compose.foundation.layout.a_2.f(screenModifier, spacing), scrollState)
            val horizontalAlignment = p0.b_2.v
            val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(y.j.c, horizontalAlignment, composer, 48)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = p0.a_2.c(composer, columnModifier)
            val nodeFactory = o1.i.b
            // Emitting a node needs an applier, and invalidApplier is called when there is none.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the column node, creating it from nodeFactory during insertion and otherwise
            // reusing the existing one. The matching endNode is the last call in the body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Measure policy, composition local map, key hash and modifier are written through the
            // updater. The key hash setter runs only on insertion or when the remembered hash
            // differs, so an unchanged node keeps its hash.
            val columnUpdater = Updater.constructor_impl(composer)
            val setMeasurePolicy = o1.i.e
            Updater.set_impl_2(columnUpdater, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = o1.i.d
            Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap)
            val setKeyHash = o1.i.f
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                KeyHashes.update(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash)
            }
            val setModifier = o1.i.c
            Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier)

            val headlineStyle = n3_2.o(composer).e
            MaterialText.text(
                "Sichere Chat-Verbindung", null, 0L, 0L, c2.k_2.f, null, 0L, i2.i(3), 0L, 0, false, 0, 0, headlineStyle,
                composer, 196614, 0, 64990
            )
            val modifierCompanion = p0.n_2.a
            Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 8f), composer, 6)
            val bodyStyle = n3_2.o(composer).k
            MaterialText.text(
                "Treffen Sie sich persönlich und teilen Sie den Verbindungscode.\nNachrichten werden Ende-zu-Ende verschlüsselt übertragen.",
                null, n3_2.m(composer).s, 0L, null, null, 0L, i2.i(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                65018
            )
            val largeSpacing = 32f
            Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifierCompanion, largeSpacing), composer, 6)
            // The first card fills the width, and its content lambda is remembered under key
            // 269269347 with viewModel, uiState and clipboardManager captured.
            n3_2.d(
                androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F), null, n3_2.k(n3_2.m(composer).c, composer), null,
                ComposableLambdaKt.rememberComposableLambda(
                    269269347, true, app.compose.ScreenContentLambda2(viewModel, uiState, clipboardManager, 1),
                    composer, 54
                ), composer, 196614, 26
            )
            val mediumSpacing = 24f
            Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifierCompanion, mediumSpacing), composer, 6)

            // "ODER" separator row between two weighted dividers
            val rowModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F)
            val verticalAlignment = p0.b_2.s
            val rowMeasurePolicy = y.l0_2.a(y.j.a, verticalAlignment, composer, 48)
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = p0.a_2.c(composer, rowModifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // The row repeats the column's node sequence and reuses the same factory and setters;
            // its own endNode closes only the row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(rowUpdater, rowMeasurePolicy, setMeasurePolicy)
            Updater.set_impl_2(rowUpdater, rowLocalMap, setLocalMap)
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                KeyHashes.update(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash)
            }
            Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier)
            val rowScope = y.n0_2.a
            // Both dividers get the same modifier from rowScope, so they split the width left over
            // after the label.
            n3_2.f(y.n0_2.a(rowScope, modifierCompanion), 0.0F, 0L, composer, 0)
            // The label gets the same 16 value used for the screen padding, with 0.0 as the second
            // value.
            val separatorModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, spacing, 0.0F, 2)
            val separatorStyle = n3_2.o(composer).n
            MaterialText.text(
                "ODER", separatorModifier, n3_2.m(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, separatorStyle, composer, 54, 0,
                65528
            )
            n3_2.f(y.n0_2.a(rowScope, modifierCompanion), 0.0F, 0L, composer, 0)
            // Closes the row, leaving the column open for the remaining content.
            composer.endNode()

            Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifierCompanion, mediumSpacing), composer, 6)
            // The second card also fills the width, and its content gets viewModel, editState and
            // uiState.
            n3_2.d(
                androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F), null, null, null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1028052582, true, app.compose.ScreenContentLambda2(viewModel, editState, uiState), composer,
                    54
                ), composer, 196614, 30
            )

            // Error card, shown only while the state carries an error message
            val error = (uiState.value as ConnectionState).error
            // The replace group keeps the optional spacer and card in their own slots, so later
            // content is not shifted when error appears or clears. The group must be ended whether
            // or not the branch runs.
            composer.startReplaceGroup(-1824095097)
            if (error != null) {
                Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifierCompanion, spacing), composer, 6)
                // The error text goes to ChatSlotLambda with kind 0, which renders it as padded
                // text in a ColumnScope.
                n3_2.d(
                    null, null, n3_2.k(n3_2.m(composer).y, composer), null,
                    ComposableLambdaKt.rememberComposableLambda(2135104705, true, ChatSlotLambda(error, 0), composer, 54),
                    composer, 196608, 27
                )
            }
            composer.endReplaceGroup()
            // The 32 before the closing card matches the gap before the first card.
            Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifierCompanion, largeSpacing), composer, 6)
            // The closing card uses a shared lambda from ChatConnectionLambdas instead of one
            // remembered here.
            n3_2.d(null, null, n3_2.k(n3_2.m(composer).r, composer), null, ChatConnectionLambdas.connectionHowToLambda, composer, 196608, 27)
            // Closes the column opened at the start of the body; dropping either endNode would
            // leave the node tree unbalanced.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        // The same value is returned whether the body was composed or skipped.
        return bc.a0_2.a
    }
}
