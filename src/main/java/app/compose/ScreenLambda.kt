/*
 * Packs several Compose UI bodies into one two-argument function object. The constructors store
 * four captured values and a kind, and invoke casts its arguments to a Composer and changed flags,
 * then runs the body that kind picks. Each body follows the same order: skip when the low flag
 * bits equal 2 and the composer is skipping; otherwise open an optional trace section, build or
 * reuse remembered callbacks and states, emit content and close the trace. The expected type of
 * each captured slot depends on kind, so callers must fill the slots in the layout that body casts
 * them back from.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.chat2.ChatViewModel
import app.chat2.MainViewModel

import app.ui.screens2.ChatScreenLambda
import app.ui.screens2.TopBarContent

import e0.t0_2
import facades.SnapshotStateKt

// kind selects which composable body this lambda runs
class ScreenLambda(
    val captured0: Any?,
    val captured2: Any?,
    val captured1: Any?,
    val captured3: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Builds a kind 3 instance. The arguments are reordered so viewModel lands in captured0, the
     * MutableState in captured2, the State in captured1 and the context in captured3, which is
     * exactly where the kind 3 branch of invoke reads them.
     */
    constructor(viewModel: MainViewModel, state: State<*>, mutableState: MutableState<*>, context: android.content.Context) : this(
        viewModel,
        mutableState,
        state,
        context,
        3
    )

    /**
     * Moves the fourth argument into captured2 and keeps the others in their named slots. For
     * arguments (a, b, c, d, k) the result holds captured0 = a, captured1 = b, captured3 = c and
     * captured2 = d. Kind 0 relies on this mapping, reading captured2 as numberState, captured1 as
     * textState and captured3 as flagState. The forwarding call resolves to the primary
     * constructor because its fourth argument is typed Any?.
     */
    constructor(captured0: Any?, captured1: Any?, captured3: Any?, captured2: MutableState<*>, kind: Int) : this(
        captured0,
        captured2,
        captured1,
        captured3,
        kind
    )

    /**
     * Both arguments are cast without checks, so invoking with anything but a Composer and a
     * Number throws ClassCastException. The when runs one body per kind, and any kind outside 0 to
     * 3 falls to the else body.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedFlags: Int = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // The low two bits of changedFlags equal to 2, together with a skipping composer,
                // make this body jump to the end of its group. For example, changedFlags 2 gives 2
                // and 3 = 2, which skips, while changedFlags 3 gives 3, which runs the body.
                if ((changedFlags and 3) == 2 && composer.skipping == true) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and trace end are each guarded by isTraceInProgress. The key and
                    // the text passed here only label the trace section.
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventStart(
                        -2022160309,
                        changedFlags,
                        -1,
                        "com.example.debtbuddyapp.ui.components.dialogs.EditTransactionDialog.<anonymous> (EditTransactionDialog.kt:44)"
                    )
                    // In this branch the casts happen after the skip check, so a wrong captured
                    // type fails only when the body actually runs. captured0 must hold a Person,
                    // and the other three slots must hold MutableState objects.
                    val person = captured0 as com.renvotia.debtbuddyapp.model.Person
                    val numberState = captured2 as MutableState<*>
                    val textState = captured1 as MutableState<*>
                    val flagState = captured3 as MutableState<*>
                    // The measure policy, key hash, local map and materialized modifier are all
                    // taken before the node is started. They are then written into the node in the
                    // fixed order: policy, local map, key hash, modifier.
                    val columnPolicy = compose.layout.ColumnPolicies.columnMeasurePolicy(y.j.c, p0.b_2.u, composer, 0)
                    val keyHash = facades.ComposablesKt.getCurrentCompositeKeyHash(
                        composer,
                        0
                    )
                    val localMap = composer.currentCompositionLocalMap
                    // This base modifier is the starting point for every field, spacer and row
                    // modifier built in this body.
                    val modifier = p0.n_2.a
                    val columnModifier = p0.a_2.c(composer, modifier)
                    val nodeFactory = o1.i.b
                    // Node emission must be paired. This startReusableNode is matched by the
                    // second of the two endNode calls at the end of the body, and the row node
                    // opened later sits inside it.
                    if (composer.applier == null) facades.ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    // On first composition the composer is inserting and creates a new node from
                    // nodeFactory. On recomposition it reuses the node already held in the slot
                    // table.
                    if (composer.inserting == true) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // composer1 wraps the same composer, so the Updater calls below target the
                    // node that was just created or reused.
                    val composer1 =
                        facades.Updater.constructor_impl(
                            composer
                        )
                    val setMeasurePolicy = o1.i.e
                    facades.Updater.set_impl_2(
                        composer1,
                        columnPolicy,
                        setMeasurePolicy
                    )
                    val setLocalMap = o1.i.d
                    facades.Updater.set_impl_2(
                        composer1,
                        localMap,
                        setLocalMap
                    )
                    val setKeyHash = o1.i.f
                    // The key hash is pushed through KeyHashes.update only when inserting or when
                    // the remembered value differs from keyHash, so an unchanged hash on
                    // recomposition does no work.
                    if (composer1.inserting == true || kotlin.jvm.internal.Intrinsics.areEqual(
                            composer1.rememberedValue(),
                            keyHash
                        ) == false
                    ) {
                        compose.node.KeyHashes.update(
                            keyHash,
                            composer1,
                            keyHash,
                            setKeyHash
                        )
                    }
                    val setModifier = o1.i.c
                    facades.Updater.set_impl_2(composer1, columnModifier, setModifier)
                    // The name field shows person.name as read on each run of this body. Its
                    // callback is ActionLambda(1) rather than a StateUpdateLambda, unlike the
                    // amount and description fields.
                    val value = person.name
                    val nameModifier =
                        androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    // Each callback sits in its own replace group with a fixed key, which keeps
                    // its remembered slot aligned across recompositions. The lambda is built only
                    // while the slot still holds Composer.Empty, that is on first composition, and
                    // the same instance is reused after that.
                    composer.startReplaceGroup(1394347478)
                    var rememberedName = composer.rememberedValue()
                    if (rememberedName == androidx.compose.runtime.Composer.Empty) {
                        rememberedName = ActionLambda(1)
                        composer.updateRememberedValue(rememberedName)
                    }
                    val onNameChange = rememberedName as ((Any?) -> Unit)
                    composer.endReplaceGroup()
                    compose.material.a3_2.a(
                        value,
                        onNameChange,
                        nameModifier,
                        false,
                        true,
                        null,
                        EditTransactionDialogComposables.editTransactionPersonLabel,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597872,
                        0,
                        0,
                        8388520
                    )
                    // Identical spacers separate the fields and the row. Each is built from the
                    // base modifier with 16f.
                    compose.layout.Spacers.spacer(
                        androidx.compose.foundation.layout.b_2.d(modifier, 16f),
                        composer,
                        6
                    )
                    // numberState.value is cast to String, so the state must hold a non-null
                    // String. Any other value throws here on every run that is not skipped.
                    val value2 = numberState.value as String
                    // Only the amount field receives these keyboard options. The name and
                    // description fields pass null in that position.
                    val keyboardOptions = t0_2(
                        9,
                        123
                    )
                    val numberModifier =
                        androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    composer.startReplaceGroup(1394359459)
                    var rememberedNumber = composer.rememberedValue()
                    if (rememberedNumber == androidx.compose.runtime.Composer.Empty) {
                        // Wraps the same numberState, now cast to MutableState<String>, with kind
                        // 3. The description field below builds its callback the same way from
                        // textState with kind 4.
                        rememberedNumber = StateUpdateLambda(numberState as MutableState<String>, 3)
                        composer.updateRememberedValue(rememberedNumber)
                    }
                    val onNumberChange = rememberedNumber as ((Any?) -> Unit)
                    composer.endReplaceGroup()
                    compose.material.a3_2.a(
                        value2,
                        onNumberChange,
                        numberModifier,
                        false,
                        false,
                        null,
                        EditTransactionDialogComposables.editTransactionAmountLabel,
                        null,
                        null,
                        false,
                        null,
                        keyboardOptions,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573296,
                        196608,
                        0,
                        8355768
                    )
                    compose.layout.Spacers.spacer(
                        androidx.compose.foundation.layout.b_2.d(modifier, 16f),
                        composer,
                        6
                    )
                    // textState.value must also hold a non-null String, or this cast throws.
                    val value3 = textState.value as String
                    val textModifier =
                        androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    composer.startReplaceGroup(1394373768)
                    var rememberedText = composer.rememberedValue()
                    if (rememberedText == androidx.compose.runtime.Composer.Empty) {
                        rememberedText = StateUpdateLambda(textState as MutableState<String>, 4)
                        composer.updateRememberedValue(rememberedText)
                    }
                    val onTextChange = rememberedText as ((Any?) -> Unit)
                    composer.endReplaceGroup()
                    compose.material.a3_2.a(
                        value3,
                        onTextChange,
                        textModifier,
                        false,
                        false,
                        null,
                        EditTransactionDialogComposables.editTransactionDescriptionLabel,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573296,
                        0,
                        0,
                        8388536
                    )
                    compose.layout.Spacers.spacer(
                        androidx.compose.foundation.layout.b_2.d(modifier, 16f),
                        composer,
                        6
                    )
                    val rowModifier =
                        androidx.compose.foundation.layout.b_2.c(modifier, 1f)
                    // The row policy is built from y.g_2(8f) and p0.b_2.r. The row node then
                    // reuses the nodeFactory and the four setter values taken for the column.
                    val rowPolicy =
                        y.l0_2.a(
                            y.g_2(8f),
                            p0.b_2.r,
                            composer,
                            6
                        )
                    val rowKeyHash = facades.ComposablesKt.getCurrentCompositeKeyHash(
                        composer,
                        0
                    )
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized =
                        p0.a_2.c(composer, rowModifier)
                    // The row node is opened while the column node is still open, which makes it a
                    // child of the column.
                    if (composer.applier == null) facades.ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting == true) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val composer2 =
                        facades.Updater.constructor_impl(
                            composer
                        )
                    facades.Updater.set_impl_2(
                        composer2,
                        rowPolicy,
                        setMeasurePolicy
                    )
                    facades.Updater.set_impl_2(
                        composer2,
                        rowLocalMap,
                        setLocalMap
                    )
                    // This uses the same rule as the column: the row key hash is updated only when
                    // inserting or when the remembered value differs from it.
                    if (composer2.inserting == true || kotlin.jvm.internal.Intrinsics.areEqual(
                            composer2.rememberedValue(),
                            rowKeyHash
                        ) == false
                    ) {
                        compose.node.KeyHashes.update(
                            rowKeyHash,
                            composer2,
                            rowKeyHash,
                            setKeyHash
                        )
                    }
                    facades.Updater.set_impl_2(composer2, rowMaterialized, setModifier)
                    // Both choices read flagState, which must hold a Boolean or this cast throws.
                    // The first choice is selected when the flag is true, and the second gets the
                    // negation, so exactly one of the two is selected at a time.
                    val booleanValue = flagState.value as Boolean
                    composer.startReplaceGroup(253207912)
                    var rememberedSelect = composer.rememberedValue()
                    if (rememberedSelect == androidx.compose.runtime.Composer.Empty) {
                        // StateSetterAction wraps the same flagState for both choices, with kind 4
                        // here and kind 5 for the second. Each is remembered once in its own
                        // replace group.
                        rememberedSelect =
                            StateSetterAction(flagState, 4)
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as (() -> Unit)
                    composer.endReplaceGroup()
                    compose.material.s0_2.a(
                        booleanValue,
                        onSelect,
                        EditTransactionDialogComposables.editTransactionGiven,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        432,
                        0,
                        4088
                    )
                    val notSelected = (flagState.value as Boolean) == false
                    composer.startReplaceGroup(253215817)
                    var rememberedDeselect = composer.rememberedValue()
                    if (rememberedDeselect == androidx.compose.runtime.Composer.Empty) {
                        rememberedDeselect =
                            StateSetterAction(flagState, 5)
                        composer.updateRememberedValue(rememberedDeselect)
                    }
                    val onDeselect = rememberedDeselect as (() -> Unit)
                    composer.endReplaceGroup()
                    compose.material.s0_2.a(
                        notSelected,
                        onDeselect,
                        EditTransactionDialogComposables.editTransactionReceived,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        432,
                        0,
                        4088
                    )
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order. Dropping either one would
                    // leave the node tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventEnd()
                }
            }
            // Kind 1 expects captured0 as a ChatViewModel, captured1 as a State, captured2 as a
            // MutableState<Boolean> and captured3 as a () -> Unit. As in kind 0, the casts happen
            // only after the skip check.
            1 -> {
                if ((changedFlags and 3) == 2 && composer.skipping == true) {
                    composer.skipToGroupEnd()
                } else {
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventStart(
                        -897876974,
                        changedFlags,
                        -1,
                        "com.example.debtbuddyapp.ui.screens.ChatScreen.<anonymous> (ChatScreen.kt:91)"
                    )
                    // Three composable lambdas are remembered under fixed keys and passed to
                    // m0.w_2.b in its first, third and fourth positions. The ChatViewModel and
                    // State go to ChatScreenLambda, the callback to ScreenContentLambda, and the
                    // MutableState<Boolean> to TopBarContent.
                    m0.w_2.b(
                        facades.ComposableLambdaKt.rememberComposableLambda(
                            -705174322,
                            true,
                            ChatScreenLambda(captured0 as ChatViewModel, captured1 as State<*>, 0),
                            composer,
                            54
                        ),
                        null,
                        facades.ComposableLambdaKt.rememberComposableLambda(
                            1623806220,
                            true,
                            ScreenContentLambda(captured3 as (() -> Unit), 6),
                            composer,
                            54
                        ),
                        facades.ComposableLambdaKt.rememberComposableLambda(
                            -1933397885,
                            true,
                            TopBarContent(captured2 as MutableState<Boolean>, 0),
                            composer,
                            54
                        ),
                        0f,
                        null,
                        null,
                        composer,
                        3462,
                        242
                    )
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventEnd()
                }
            }
            // Kind 2 casts its captured values before the skip check, so a mismatched slot throws
            // even when the body would be skipped.
            2 -> {
                val context = captured3 as android.content.Context
                val update = captured1 as app.brivevia.UiState.UpdateAvailable
                val updater = captured0 as app.brivevia.AppUpdater
                if ((changedFlags and 3) == 2 && composer.skipping == true) {
                    composer.skipToGroupEnd()
                } else {
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventStart(
                        622316387,
                        changedFlags,
                        -1,
                        "com.example.debtbuddyapp.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:280)"
                    )
                    // All three change checks run on every pass, because changed and
                    // changedInstance are each called before the || that uses their result.
                    // Compose change checks read slots in order, so short-circuiting them would
                    // misalign later reads.
                    composer.startReplaceGroup(1226980097)
                    val changedInstance = composer.changedInstance(updater)
                    val compo = composer.changed(update) || changedInstance
                    val compose1 = composer.changedInstance(context) || compo
                    // state is passed to the handler but is not among the compared inputs. A
                    // different state object on its own therefore does not rebuild the handler.
                    val state = captured2 as MutableState<*>
                    var remembered = composer.rememberedValue()
                    // The handler is rebuilt when the slot is still empty or when any compared
                    // input changes. updater and context are compared by identity and update by
                    // equality; otherwise the remembered ClickHandler is reused.
                    if (compose1 || remembered == Composer.Empty) {
                        remembered = app.ui.screens2.ClickHandler(
                            updater,
                            update,
                            context,
                            state,
                            0
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as (() -> Unit)
                    composer.endReplaceGroup()
                    // The button receives the remembered handler and the fixed content lambda held
                    // in SettingsScreenLambdas.
                    compose.material.SurfaceComposables.button(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        app.ui.screens2.SettingsScreenLambdas.updateDialogDownloadLambda,
                        composer,
                        805306368,
                        510
                    )
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventEnd()
                }
            }
            // Kind 3 is the layout the first secondary constructor creates. The viewModel cast
            // runs before the skip check.
            3 -> {
                val viewModel = captured0 as app.chat2.MainViewModel
                if ((changedFlags and 3) == 2 && composer.skipping == true) {
                    composer.skipToGroupEnd()
                } else {
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventStart(
                        1084147576,
                        changedFlags,
                        -1,
                        "com.example.debtbuddyapp.BriveVia.<anonymous> (BriveVia.kt:107)"
                    )
                    // Two states are remembered in separate replace groups: the first starts as
                    // "overview" and the second as null. Both are created only on first
                    // composition and then kept, so they survive recomposition of this body.
                    composer.startReplaceGroup(1308976276)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered =
                            SnapshotStateKt.`mutableStateOf$default`(
                                "overview",
                                null,
                                2,
                                null
                            )
                        composer.updateRememberedValue(remembered)
                    }
                    val state = remembered as MutableState<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1308978743)
                    var rememberedOther = composer.rememberedValue()
                    if (rememberedOther == Composer.Empty) {
                        rememberedOther =
                            SnapshotStateKt.`mutableStateOf$default`(
                                null,
                                null,
                                2,
                                null
                            )
                        composer.updateRememberedValue(rememberedOther)
                    }
                    val state1 = rememberedOther as MutableState<*>
                    composer.endReplaceGroup()
                    // The two remembered states go only to MainContentLambda, together with the
                    // context and viewModel. ScreenContentLambda3 receives the viewModel with the
                    // captured State and MutableState, and both lambdas are remembered under fixed
                    // keys.
                    m0.u3_2.a(
                        null,
                        null,
                        facades.ComposableLambdaKt.rememberComposableLambda(
                                614842557,
                                true,
                                app.ui.screens2.ScreenContentLambda3(
                                    viewModel,
                                    captured1 as State<*>,
                                    captured2 as MutableState<*>,
                                    4
                                ),
                                composer,
                                54
                            ),
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        facades.ComposableLambdaKt.rememberComposableLambda(
                                1358569095,
                                true,
                                app.ui.screens2.MainContentLambda(
                                    captured3 as android.content.Context,
                                    viewModel,
                                    state,
                                    state1,
                                    3
                                ),
                                composer,
                                54
                            ),
                        composer,
                        805306752,
                        507
                    )
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventEnd()
                }
            }
            else -> {
                // The else branch serves every kind other than 0 to 3 and reads the slots in
                // another layout. captured3 is the MainViewModel, captured2 the update, captured0
                // the updater and captured1 the context, all cast before the skip check.
                val viewModel = captured3 as app.chat2.MainViewModel
                val update = captured2 as app.brivevia.UiState.UpdateAvailable
                val updater = captured0 as app.brivevia.AppUpdater
                val context = captured1 as android.content.Context
                if ((changedFlags and 3) == 2 && composer.skipping == true) {
                    composer.skipToGroupEnd()
                } else {
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventStart(
                        -1049355853,
                        changedFlags,
                        -1,
                        "com.example.debtbuddyapp.BriveVia.<anonymous>.<anonymous>.<anonymous> (BriveVia.kt:381)"
                    )
                    // Four change checks run on every pass, each evaluated before the || that
                    // combines it, so the slot reads stay in the same order on every composition.
                    // Any one change rebuilds the ClickHandler, here with kind 1 and the viewModel
                    // in the slot kind 2 uses for a state.
                    composer.startReplaceGroup(1940759028)
                    val changedInstance2 = composer.changedInstance(updater)
                    val changed = composer.changed(update)
                    val compose2 = changed || changedInstance2
                    val changedInstance3 = composer.changedInstance(context)
                    val compose3 = changedInstance3 || compose2
                    val compose4 = composer.changedInstance(viewModel) || compose3
                    var remembered = composer.rememberedValue()
                    if (compose4 || remembered == Composer.Empty) {
                        remembered = app.ui.screens2.ClickHandler(
                            updater,
                            update,
                            context,
                            viewModel,
                            1
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as (() -> Unit)
                    composer.endReplaceGroup()
                    // Unlike kind 2, the button content here is an inline composable lambda,
                    // remembered under a fixed key, that calls DownloadButtonContent with the
                    // captured context.
                    compose.material.SurfaceComposables.button(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        facades.ComposableLambdaKt.rememberComposableLambda(
                                854225494,
                                true,
                                { _: Any?, buttonComposer: Composer, _: Int -> compose.material.composeWith(buttonComposer) { app.brivevia.DownloadButtonContent(context) } },
                                composer,
                                54
                            ),
                        composer,
                        805306368,
                        510
                    )
                    if (facades.ComposerKt.isTraceInProgress()) facades.ComposerKt.traceEventEnd()
                }
            }
        }
        // Every branch ends here and returns bc.a0_2.a, including the paths that skip their group.
        return bc.a0_2.a
    }
}
