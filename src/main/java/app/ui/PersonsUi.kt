/*
 * Draws a list of persons with Compose. personsList shows a box with two hint texts when the list
 * is empty. Otherwise it remembers an item-content lambda and passes it to scrollableLazyColumn
 * with a fixed 8f spacing. Both composables follow the Compose calling convention: a changed
 * bitmask carries one small slot per parameter, and a restart group is re-invoked through
 * updateScope. scrollableLazyColumn uses these bits to skip work or fill in defaults before
 * calling x8.i.a. createStrategy and updateElevation are plain helpers for corner treatments and
 * for summing ancestor elevations. The file-level Suppress lets the code reference declarations
 * that are not normally visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.renvotia.debtbuddyapp.R

import compose.material.*
import m0.n3_2

import m1.f0_2

import p1.h1_2
import p1.o0_2

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import app.ui.j
import com.google.android.material.shape.RoundedCornerTreatment

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import y.h0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

/**
 * In changed, each parameter has a slot of a few bits. The values 2 and 4 mean "unchanged" and
 * "changed", and both bits set means the caller vouches for the value. In defaults, bits 1, 2 and
 * 4 mark modifier, state and contentPadding as defaulted.
 */
fun scrollableLazyColumn(
    changed: Int,
    defaults: Int,
    composer: Composer,
    content: (Any?) -> Unit,
    horizontalAlignment: Alignment.Horizontal?,
    modifier: Modifier?,
    flingBehavior: FlingBehavior?,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues?,
    state: LazyListState?,
    enabled: Boolean
) {
    val composer1 = composer.startRestartGroup(-740714857)
    // When the modifier is defaulted, its slot is forced to 6 so it is never compared.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        // The modifier slot becomes 4 if the value differs from the last composition and 2
        // otherwise.
        dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    var currentState: LazyListState?
    if ((changed and 0x30) == 0) {
        val stateBits: Int
        if ((defaults and 2) == 0) {
            currentState = state
            // The state slot uses the same encoding shifted three bits up, so 32 means changed and
            // 16 means unchanged.
            stateBits = if (composer1.changed(state)) 32 else 16
        } else {
            currentState = state
            stateBits = 16
        }
        dirty = dirty or stateBits
    } else {
        currentState = state
    }
    val paddingDefault = defaults and 4
    var currentPadding: PaddingValues?
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
        currentPadding = contentPadding
    } else if ((changed and 0x180) == 0) {
        currentPadding = contentPadding
        dirty = dirty or (if (composer1.changed(contentPadding)) 256 else 128)
    } else {
        currentPadding = contentPadding
    }
    // 0xc00 marks that slot as settled without any comparison.
    var dirty2 = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer1.changed(verticalArrangement)) 16384 else 8192)
    }
    // These slots are filled from constants rather than compared. 0xb0000 also sets a flag in the
    // 0x180000 slot when the caller left that slot empty.
    var dirty3 = 0xc00000 or (if ((0x180000 and changed) == 0) 0xb0000 or dirty2 else 0x30000 or dirty2)
    if ((0x6000000 and changed) == 0) {
        dirty3 = dirty3 or (if (composer1.changedInstance(content)) 67108864 else 33554432)
    }
    var currentAlignment: Alignment.Horizontal?
    var currentFling: FlingBehavior?
    var currentEnabled = enabled
    // The mask keeps bit 0 and the low flag bit of each slot, and 38347922 is 0x2492492. The body
    // is skipped only when every slot reports unchanged or settled and bit 0 is clear. A modifier
    // slot of 4, for example, clears bit 1 and the body runs.
    if ((0x2492493 and dirty3) == 38347922 && composer1.skipping) {
        composer1.skipToGroupEnd()
        currentAlignment = horizontalAlignment
        currentFling = flingBehavior
    } else {
        composer1.startDefaults()
        val dirty4: Int
        // When bit 0 of changed is set and the defaults are still valid, the passed values are
        // reused as they are.
        if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
            composer1.skipToGroupEnd()
            dirty4 = (if ((defaults and 2) != 0) dirty3 and 0x70.inv() else dirty3) and 0x380000.inv()
            currentAlignment = horizontalAlignment
            currentFling = flingBehavior
        } else {
            // On this path defaulted parameters are resolved. horizontalAlignment and enabled are
            // always replaced, by p0.b_2.u and true.
            currentModifier = if (modifierDefault != 0) p0.n_2.a else currentModifier
            if ((defaults and 2) != 0) {
                currentState = z.w_2.a(composer1)
                dirty3 = dirty3 and 0x70.inv()
            }
            if (paddingDefault != 0) {
                val zero = 0f
                // The default padding is built from four zeros.
                currentPadding = h0_2(zero, zero, zero, zero)
            }
            val defaultAlignment: Alignment.Horizontal = p0.b_2.u
            if (isTraceInProgress()) {
                traceEventStart(1107739818, 6, -1,
                    "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:570)")
            }
            s.j.a
            if (isTraceInProgress()) {
                traceEventStart(904445851, 0, -1,
                    "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)")
            }
            // The decay spec is remembered. It is rebuilt only when the density value changes or
            // nothing has been stored yet.
            val density = composer1.consume(h1_2.f) as Density
            val densityChanged = composer1.changed(density.density)
            var decayValue = composer1.rememberedValue()
            if (densityChanged || decayValue === Composer.Empty) {
                val splineSpec = SplineBasedFloatDecayAnimationSpec(density)
                decayValue = t.u_2(splineSpec)
                composer1.updateRememberedValue(decayValue)
            }
            val decay = decayValue as DecayAnimationSpec<Float>
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The fling behavior is remembered separately and rebuilt only when the decay object
            // itself changes.
            val decayChanged = composer1.changed(decay)
            var flingValue = composer1.rememberedValue()
            if (decayChanged || flingValue === Composer.Empty) {
                flingValue = w.l_2(decay)
                composer1.updateRememberedValue(flingValue)
            }
            currentFling = flingValue as FlingBehavior
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Clearing the 0x380000 slot keeps that slot from carrying change bits into the call
            // below.
            dirty4 = dirty3 and 0x380000.inv()
            currentAlignment = defaultAlignment
            currentEnabled = true
        }
        composer1.endDefaults()
        if (isTraceInProgress()) {
            traceEventStart(-740714857, dirty4, -1,
                "androidx.compose.foundation.lazy.LazyColumn (LazyDsl.kt:366)")
        }
        // The slots are repacked into the callee's order. For example, (dirty4 shl 15) and
        // 0x70000000 moves the verticalArrangement slot from bits 13 to 15 up to bits 28 to 30.
        x8.i.a(
            (dirty4 and 0xe) or 0x6000 or (dirty4 and 0x70) or (dirty4 and 0x380) or (dirty4 and 0x1c00) or
                ((dirty4 shr 3) and 0x380000) or ((dirty4 shl 9) and 0xe000000) or ((dirty4 shl 15) and 0x70000000),
            (dirty4 shr 18) and 0x380, composer1, content, currentAlignment, currentModifier, currentFling,
            verticalArrangement, currentPadding, currentState, currentEnabled
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // scope is null when no restart is needed. Otherwise it stores a z.a_2 that holds the resolved
    // values and the original changed and defaults.
    val scope = composer1.endRestartGroup()
    scope?.updateScope(
        z.a_2(currentModifier, currentState, currentPadding, verticalArrangement, currentAlignment, currentFling,
            currentEnabled, content, changed, defaults)
    )
}

fun personsList(
    persons: List<*>,
    onPersonClick: (Any?) -> Unit,
    onPersonLongClick: ((Any?) -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(-963773219)
    // changedInstance compares by identity, so a new list with equal contents still counts as
    // changed.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer1.changedInstance(persons)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer1.changedInstance(onPersonClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer1.changedInstance(onPersonLongClick)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low flag bit of each of the three slots, and 146 is 0x92. The body
    // is skipped when all three are unchanged and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-963773219, dirty, -1,
                "com.example.debtbuddyapp.ui.components.PersonsList (PersonsList.kt:27)")
        }
        // The cast throws if the composition local does not hold a Context.
        val context = composer1.consume(o0_2.b) as Context

        // The two branches use different replace-group keys. Switching between an empty and a
        // non-empty list therefore discards the other branch's nodes instead of reusing them.
        if (persons.isEmpty()) {
            composer1.startReplaceGroup(1424332900)
            // Outer box filling the available space
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.b_2.b
            val boxMeasurePolicy: MeasurePolicy = compose.layout.BoxPolicies.boxMeasurePolicy(p0.b_2.e, false)
            val boxKeyHash = composer1.compoundKeyHash
            val boxLocalMap = composer1.currentCompositionLocalMap
            val boxModifier: Modifier = p0.a_2.c(composer1, fillMaxSize)
            val nodeFactory = o1.i.b
            // A missing applier stops the call through invalidApplier before any node is touched.
            if (composer1.applier == null) {
                invalidApplier()
            }
            // On first composition a node is created. On recomposition the existing node is
            // reused, and the setters below update it.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val boxUpdater = Updater<o1.j>(composer1)
            val setMeasurePolicy: o1.h_2 = o1.i.e
            boxUpdater.set(boxMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals: o1.h_2 = o1.i.d
            boxUpdater.set(boxLocalMap, setCompositionLocals)
            val setCompositeKeyHash: o1.h_2 = o1.i.f
            // The key hash is written only when a node is being inserted or the remembered hash
            // differs.
            if (composer1.inserting || composer1.rememberedValue() != boxKeyHash) {
                compose.node.KeyHashes.update(boxKeyHash, composer1, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier: o1.h_2 = o1.i.c
            boxUpdater.set(boxModifier, setModifier)

            // Inner column holding the two hint texts
            val horizontalAlignment: Alignment.Horizontal = p0.b_2.v
            val columnMeasurePolicy: MeasurePolicy = compose.layout.ColumnPolicies.columnMeasurePolicy(y.j.c, horizontalAlignment, composer1, 48)
            val columnKeyHash = composer1.compoundKeyHash
            val columnLocalMap = composer1.currentCompositionLocalMap
            val emptyModifier: Modifier = p0.n_2.a
            val columnModifier: Modifier = p0.a_2.c(composer1, emptyModifier)
            if (composer1.applier == null) {
                invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val columnUpdater = Updater<o1.j>(composer1)
            columnUpdater.set(columnMeasurePolicy, setMeasurePolicy)
            columnUpdater.set(columnLocalMap, setCompositionLocals)
            if (composer1.inserting || composer1.rememberedValue() != columnKeyHash) {
                compose.node.KeyHashes.update(columnKeyHash, composer1, columnKeyHash, setCompositeKeyHash)
            }
            columnUpdater.set(columnModifier, setModifier)

            // The strings are looked up through the Context on every composition, so they follow
            // the current resources.
            val noPersonsText = context.getString(R.string.no_persons_yet)
            val titleStyle: TextStyle = n3_2.o(composer1).j
            MaterialText.text(noPersonsText, null, n3_2.m(composer1).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer1, 0, 0, 65530)

            // An 8f spacer separates the title from the hint.
            compose.layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.d(emptyModifier, 8f), composer1, 6)

            val hintText = context.getString(R.string.add_person_hint)
            val hintStyle: TextStyle = n3_2.o(composer1).k
            MaterialText.text(hintText, null, n3_2.m(composer1).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                hintStyle, composer1, 0, 0, 65530)
            // The column is closed first and then the box, which is the reverse of the order they
            // were opened.
            composer1.endNode()
            composer1.endNode()
            composer1.endReplaceGroup()
        } else {
            composer1.startReplaceGroup(1425128732)
            val spacing = 8f
            // The 8f spacing feeds both this padding and the arrangement below.
            val listPadding: PaddingValues = androidx.compose.foundation.layout.a_2.a(1, 0.0f, spacing)
            y.j.a
            val arrangement = y.g_2(spacing)
            composer1.startReplaceGroup(-508212666)
            // The lambda is invalid if the list instance changed or if either click slot reports
            // changed. (dirty and 0x70) == 32 is the onPersonClick case.
            val invalid = composer1.changedInstance(persons) or ((dirty and 0x70) == 32) or
                ((dirty and 0x380) == 256)
            var itemsValue = composer1.rememberedValue()
            // Reusing the same lambda instance lets scrollableLazyColumn see its content as
            // unchanged through changedInstance.
            if (invalid || itemsValue === Composer.Empty) {
                itemsValue = app.ui.screens2.ListContentLambda(persons, onPersonClick, onPersonLongClick, 2)
                composer1.updateRememberedValue(itemsValue)
            }
            val itemsContent = itemsValue as ((Any?) -> Unit)
            composer1.endReplaceGroup()
            // 24960 is 0x6180, which presets the padding and arrangement slots so they are not
            // compared. 235 is 1+2+8+32+64+128, which leaves bit 4 clear, so listPadding is kept
            // while the modifier and state take defaults. The false passed for enabled becomes
            // true on that function's default path.
            scrollableLazyColumn(24960, 235, composer1, itemsContent, null, null, null, arrangement, listPadding,
                null, false)
            composer1.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val scope = composer1.endRestartGroup()
    // The restart lambda carries changed, the constant 4 and the three arguments, so a
    // recomposition repeats this call.
    scope?.updateScope(app.ui.screens2.ComposeLambdaWrapper(changed, 4, persons, onPersonClick, onPersonLongClick) as (Composer, Int) -> Unit)
}

/**
 * Returns a new object on every call. Type 1 gives a cut corner, and every other value, including
 * negatives, gives a rounded one.
 */
fun createStrategy(type: Int): CornerTreatment {
    return when (type) {
        0 -> RoundedCornerTreatment()
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}

/**
 * Runs only when config.b.c exists and its flag a is set. It then adds up the elevation of every
 * View ancestor, stopping at the first parent that is not a View. Example: parents with 2f and 4f
 * give 6f.
 */
fun updateElevation(view: View, config: j) {
    val shape = config.b.c
    if (shape != null && shape.a) {
        var elevation = 0.0f
        var parent = view.parent
        while (parent is View) {
            elevation += parent.elevation
            parent = parent.parent
        }
        val state = config.b
        // Because the floats are compared exactly, config.s() runs only when the summed elevation
        // actually differs from the stored one.
        if (state.m != elevation) {
            state.m = elevation
            config.s()
        }
    }
}
