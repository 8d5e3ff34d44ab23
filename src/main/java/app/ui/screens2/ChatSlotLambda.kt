/*
 * Renders one of two slot contents, chosen by kind. Kind 0 shows the given text with 16 padding
 * and colour and style taken from the theme, as the error card on the connection screen uses it.
 * Any other kind builds a row with a weighted title column and an edit icon. The title column
 * swaps in a placeholder for an empty name and picks its colour inside one of two replace groups.
 * The edit icon vector is created on first use and kept in a static field, so later calls and
 * other instances reuse it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screens2

import compose.material.*
import facades.ComposablesKt
import androidx.compose.runtime.Composer
import facades.ComposerKt
import facades.Updater
import g9.t1_2
import compose.material.MaterialText
import m0.n3_2
import androidx.compose.material3.Typography
import compose.material.o4_2
import compose.material.IconButtonComposables
import compose.layout.ColumnPolicies
import compose.node.KeyHashes
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.ColumnScope

/**
 * Composable content with two kinds: kind 0 shows [chatName] as padded card text,
 * any other kind shows the editable chat title row with its encryption hint and edit icon.
 */
class ChatSlotLambda(@JvmField val chatName: String, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind is fixed per instance, so an instance always renders the same branch. Each branch casts
     * scope to what its caller passes (ColumnScope for kind 0, y.n0_2 otherwise); a mismatched kind
     * throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = bc.a0_2.a
        val modifierCompanion = p0.n_2.a
        when (kind) {
            0 -> {
                // The cast only asserts the scope type; this branch does not use the scope
                // afterwards.
                scope as ColumnScope
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                // Skips when bit 16 is set, bit 1 is clear and the composer can skip. For example,
                // 16 skips while 17 composes the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2135104705, changed, -1,
                            "com.example.debtbuddyapp.ui.screens.ChatConnectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatConnectionScreen.kt:299)"
                        )
                    }
                    val modifier = androidx.compose.foundation.layout.a_2.f(modifierCompanion, 16f)
                    // The colour scheme and typography reads each get their own trace pair nested
                    // inside the outer one, so every start has a matching end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // The colour scheme and typography are read straight from composition locals
                    // through the composer.
                    val colorScheme = composer.consume(m0.v0_2.a) as ColorScheme
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val color = colorScheme.z
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                        )
                    }
                    val typography = composer.consume(o4_2.a) as Typography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val style = typography.k
                    MaterialText.text(chatName, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // Only the scope's type is asserted here; the weight modifier below is built from
                // y.n0_2.a and not from this scope.
                scope as y.n0_2
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            501298112, changed, -1,
                            "com.example.debtbuddyapp.ui.screens.EditableChatTitle.<anonymous>.<anonymous> (ChatScreen.kt:445)"
                        )
                    }
                    // Row holding the title column and the edit icon
                    val verticalAlignment = p0.b_2.s
                    val rowModifier = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F)
                    val rowMeasurePolicy = y.l0_2.a(y.j.a, verticalAlignment, composer, 48)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = p0.a_2.c(composer, rowModifier)
                    val nodeFactory = o1.i.b
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Opens the row node, which the second endNode in this branch closes after
                    // both the column and the icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    val setMeasurePolicy = o1.i.e
                    Updater.set_impl_2(rowUpdater, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = o1.i.d
                    Updater.set_impl_2(rowUpdater, rowLocalMap, setLocalMap)
                    val setKeyHash = o1.i.f
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        KeyHashes.update(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash)
                    }
                    val setModifier = o1.i.c
                    Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier)

                    // Weighted column with the title and the encryption hint
                    val columnModifier = y.n0_2.a(y.n0_2.a, modifierCompanion)
                    val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(y.j.c, p0.b_2.u, composer, 0)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = p0.a_2.c(composer, columnModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The column node sits inside the row and is closed before the icon, so the
                    // icon becomes the row's second child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(columnUpdater, columnMeasurePolicy, setMeasurePolicy)
                    Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap)
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                        KeyHashes.update(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(columnUpdater, columnMaterialized, setModifier)

                    val title = chatName
                    // Example: an empty name shows "Chat ohne Namen" in colour s, while "Team"
                    // shows itself in colour q.
                    val displayTitle = if (title.isEmpty()) "Chat ohne Namen" else title
                    val titleStyle = n3_2.o(composer).g
                    val titleColor: Long
                    // Each colour choice sits in its own replace group with a distinct key.
                    // Switching between an empty and a non-empty name therefore replaces the group
                    // instead of reusing the other branch's slots.
                    if (title.isNotEmpty()) {
                        composer.startReplaceGroup(979075813)
                        titleColor = n3_2.m(composer).q
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(979079052)
                        titleColor = n3_2.m(composer).s
                        composer.endReplaceGroup()
                    }
                    MaterialText.text(displayTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
                    val hintStyle = n3_2.o(composer).l
                    MaterialText.text(
                        "🔒 AES-256 verschlüsselt", null, n3_2.m(composer).s, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530
                    )
                    // Closes the title column, leaving the row open for the icon.
                    composer.endNode()

                    // Edit icon vector, built once and cached
                    var editIcon = t1_2.a_3
                    if (editIcon == null) {
                        // The builder is named Filled.Edit with 24.0 for each of its four size
                        // values. The path steps below use fixed numbers, so every build gives the
                        // same result.
                        val builder = c1.e_2("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                        val fillType = c1.i0_2.a
                        val fill = w0.r0_2(w0.v_2.b)
                        val pathBuilder = c1.g_2(0)
                        pathBuilder.h(3.0F, 17.25F)
                        pathBuilder.j(21.0F)
                        pathBuilder.e(3.75F)
                        pathBuilder.f(17.81F, 9.94F)
                        pathBuilder.g(-3.75F, -3.75F)
                        pathBuilder.f(3.0F, 17.25F)
                        pathBuilder.b()
                        pathBuilder.h(20.71F, 7.04F)
                        pathBuilder.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                        pathBuilder.g(-2.34F, -2.34F)
                        pathBuilder.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
                        pathBuilder.g(-1.83F, 1.83F)
                        pathBuilder.g(3.75F, 3.75F)
                        pathBuilder.g(1.83F, -1.83F)
                        pathBuilder.b()
                        // The finished path is added with the fill before the builder produces the
                        // vector.
                        c1.e_2.a(builder, pathBuilder.b, fill)
                        editIcon = builder.b()
                        t1_2.a_3 = editIcon
                    }
                    val iconTint = n3_2.m(composer).d
                    // The icon carries the description "Namen bearbeiten" and tint d from the
                    // colour scheme, with 20f passed to its modifier.
                    IconButtonComposables.vectorIcon(
                        editIcon, "Namen bearbeiten",
                        androidx.compose.foundation.layout.b_2.h(modifierCompanion, 20f), iconTint, composer,
                        432, 0
                    )
                    // Closes the row, which is the last node still open in this branch.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
        // Returned for both kinds, whether the body was composed or skipped.
        return unit
    }
}
