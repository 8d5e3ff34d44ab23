/*
 * Renders six different composable bodies through one three-argument function object, picked by
 * the integer kind: one entry per person, two connection-code panels, a chat-room row, two
 * navigation items, and a set of icon actions. The three constructor fields carry the objects each
 * body reads, and invoke casts them to the types that kind expects, so field order and kind must
 * match what the caller passes. Each body first decides from the changed flags whether to skip,
 * then opens and closes matched replace groups on the Composer. Each body caches its click
 * handlers in remembered slots keyed on the objects they capture, and kinds 1 to 3 also emit
 * layout nodes. obj1 is always the Composer and obj2 the changed flags; only kind 4 reads obj0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import compose.material.*
import android.content.Context
import facades.ComposablesKt
import androidx.compose.runtime.Composer
import facades.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import facades.Updater
import facades.ComposableLambdaKt
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import com.renvotia.debtbuddyapp.model.Person
import e0.t0_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import compose.material.a3_2
import compose.material.MaterialText
import compose.material.ProgressIndicators
import compose.layout.ColumnPolicies
import compose.layout.Spacers
import m0.n3_2
import compose.node.KeyHashes
import androidx.compose.material3.Typography
import compose.material.o4_2
import compose.material.NavigationBarItems
import m0.v0_2
import compose.material.IconButtonComposables
import compose.material.SurfaceComposables
import helpers.ResourceLookups
import mainui.ContextIconLambda
import app.brivevia.ComposableSingletons
import app.brivevia.ChatStateCallback
import app.brivevia.ViewModelActionHandler
import navigation.ChatTabSelectLambda
import app.ui.screens2.ChatConnectionLambdas
import app.ui.screens2.ChatOverviewLambdas
import screens.ConnectionButtonContent
import app.ui.screens2.ChatOverviewSlot
import app.ui.screens2.ChatActionLambda
import app.state.MainScreenState
import app.chat2.ChatViewModel
import app.chat2.ConnectionState
import app.chat2.MainViewModel
import y.l0_2
import y.n0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.platform.ClipboardManager

/**
 * Holds three untyped captures plus the kind that selects which body invoke runs. Every field is
 * read by cast inside its branch, so the caller must put each object in the slot that kind
 * expects. For example, kind 1 needs a ChatViewModel, a State of ConnectionState and a
 * ClipboardManager in first, second and third, and any other pairing throws ClassCastException on
 * the first invoke.
 */
class ScreenContentLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind-2 instance and swaps the last two arguments on the way: connectionState goes
     * to second and codeInput to third, which is exactly where branch 2 casts them. Changing this
     * order means changing those casts too.
     */
    constructor(viewModel: ChatViewModel, codeInput: MutableState<*>, connectionState: State<*>) :
        this(viewModel, connectionState, codeInput, 2)

    /**
     * In every branch obj1 is cast to the Composer and obj2 to the changed flags. Each branch ends
     * in Unit, so the Any result carries no data.
     */
    override fun invoke(obj0: Any?, obj1: Any?, obj2: Any?): Any = when (kind) {
        0 -> {
            val composer = obj1 as Composer
            val changed = (obj2 as Number).toInt()
            // Skips the body only when bit 0x01 of changed is clear, bit 0x10 is set and the
            // composer reports it may skip. For example, changed = 16 can skip, while 17 or 0
            // always runs the body.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Tracing runs only while a trace is in progress, and this traceEventStart is
                // paired with the traceEventEnd at the end of the branch; both must stay inside
                // the same else block.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-155813561, changed, -1,
                        "com.renvotia.debtbuddyapp.ui.components.dialogs.AddTransactionDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddTransactionDialog.kt:105)")
                }
                // The casts check only the raw types here; list elements are checked as Person
                // only when they are read.
                val people = first as List<Person>
                val selectedIndex = second as MutableIntState
                val menuState = third as MutableState<*>
                // One dropdown entry per person
                people.forEachIndexed { index, person ->
                    val itemText = ComposableLambdaKt.rememberComposableLambda(1113882937, true,
                        PersonDetailContent(person, 0), composer, 54)
                    // Runs once per person, so an empty list emits nothing. Each person first gets
                    // a remembered text lambda built from that person. The selection handler then
                    // sits in a replace group whose key repeats every iteration, so for three
                    // people three such groups follow one another in list order.
                    composer.startReplaceGroup(-155285974)
                    // composer.changed stores index in the slot and reports whether it differs
                    // from the stored value, so reordering the list rebuilds the handler at each
                    // changed position.
                    val indexChanged = composer.changed(index)
                    var onSelect = composer.rememberedValue()
                    // Rebuilds the handler only when index changed or nothing is stored yet.
                    // selectedIndex and menuState are captured at creation and are not compared
                    // again.
                    if (indexChanged || onSelect === Composer.Empty) {
                        onSelect = ResetStateAction(index, selectedIndex, menuState)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceGroup()
                    // Hands the text lambda and the cached handler to the item call; the handler
                    // is cast back from the untyped remembered value.
                    m0.n_2.b(itemText, onSelect as Function0<Unit>, null, false, null, null, composer, 6)
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
        1 -> {
            val composer = obj1 as Composer
            val changed = (obj2 as Number).toInt()
            // Same skip test as kind 0: the body runs unless changed has 0x10 set and 0x01 clear
            // and the composer may skip.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(269269347, changed, -1,
                        "com.renvotia.debtbuddyapp.ui.screens.ChatConnectionScreen.<anonymous>.<anonymous>.<anonymous> (ChatConnectionScreen.kt:117)")
                }
                // The value 16 is reused for the outer padding, the title spacer and the modifier
                // given to the progress indicator, so changing it moves all three.
                val padding = 16f
                val modifier = p0.n_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.f(modifier, padding)
                val centerHorizontally = p0.b_2.v
                val viewModel = first as ChatViewModel
                val connectionState = second as State<ConnectionState>
                // The ClipboardManager is read only to be captured by the copy handler below.
                val clipboardManager = third as ClipboardManager
                // Column node
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(y.j.c, centerHorizontally, composer, 48)
                val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = p0.a_2.c(composer, paddedModifier)
                val nodeFactory = o1.i.b
                // With no applier the composer cannot hold nodes, so invalidApplier is called
                // before any node is started.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // A fresh node is created only while the composer is inserting; on recomposition
                // the existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                val setMeasurePolicy = o1.i.e
                Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy)
                val setLocalMap = o1.i.d
                Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap)
                val setCompositeKeyHash = o1.i.f
                // The key hash is written only on insertion or when the stored hash differs, so an
                // unchanged node skips that write.
                if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, columnUpdater, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = o1.i.c
                Updater.set_impl_2(columnUpdater, columnModifier, setModifier)
                val titleStyle = n3_2.o(composer).h
                val bold = c2.k_2.d
                // Title text in bold. The same bold value is reused later for the connected
                // message.
                MaterialText.text("Verbindungscode erstellen", null, 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196614, 0, 65502)
                Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, padding), composer, 6)
                // An empty connection code takes the else branch, which shows only the create
                // action; any non-empty code shows the full code panel. Each branch sits in a
                // replace group with its own key, so switching between them replaces the slots
                // instead of reusing the other branch's state.
                if (connectionState.value.connectionCode.length > 0) {
                    composer.startReplaceGroup(-1289176108)
                    MaterialText.text("Ihr Verbindungscode:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n3_2.o(composer).l, composer, 6, 0, 65534)
                    // The 8 spacing separates every element inside the code panel; the outer
                    // sections use the 16 padding.
                    val smallSpacing = 8f
                    Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, smallSpacing), composer, 6)
                    val centerVertically = p0.b_2.s
                    val rowArrangement = y.j.a
                    // Row with the code and its copy button
                    val codeRowPolicy = l0_2.a(rowArrangement, centerVertically, composer, 48)
                    val codeRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val codeRowLocalMap = composer.currentCompositionLocalMap
                    val codeRowModifier = p0.a_2.c(composer, modifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val codeRowUpdater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(codeRowUpdater, codeRowPolicy, setMeasurePolicy)
                    Updater.set_impl_2(codeRowUpdater, codeRowLocalMap, setLocalMap)
                    if (codeRowUpdater.inserting || codeRowUpdater.rememberedValue() != codeRowKeyHash) {
                        KeyHashes.update(codeRowKeyHash, codeRowUpdater, codeRowKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(codeRowUpdater, codeRowModifier, setModifier)
                    // Reads connectionState.value again, so the row always shows the current code
                    // rather than a copy taken earlier.
                    val code = connectionState.value.connectionCode
                    val codeStyle = n3_2.o(composer).d
                    val codeWeight = c2.k_2.f
                    MaterialText.text(code, null, n3_2.m(composer).a, 0L, codeWeight, c2.q_2.c, 0L, null, 0L, 0, false, 0, 0,
                        codeStyle, composer, 196608, 0, 65434)
                    Spacers.spacer(androidx.compose.foundation.layout.b_2.l(smallSpacing), composer, 6)
                    composer.startReplaceGroup(1507677635)
                    // Uses or instead of || so both changed calls always run. Each call reads and
                    // advances its own stored slot, so short-circuiting would leave later slots
                    // out of step.
                    val copyChanged = composer.changedInstance(clipboardManager) or composer.changed(connectionState)
                    var onCopy = composer.rememberedValue()
                    if (copyChanged || onCopy === Composer.Empty) {
                        // The copy handler captures both the clipboard manager and the connection
                        // state, which is why both are part of its key.
                        onCopy = DispatchAction(1, clipboardManager, connectionState)
                        composer.updateRememberedValue(onCopy)
                    }
                    composer.endReplaceGroup()
                    // The copy action gets the cached handler and a shared icon lambda.
                    n3_2.g(onCopy as Function0<Unit>, null, false, null, ChatConnectionLambdas.chatConnectionCopyIconLambda,
                        composer, 196608)
                    // Closes the code row; the following spacer belongs to the outer column again.
                    composer.endNode()
                    Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, smallSpacing), composer, 6)
                    composer.startReplaceGroup(97006200)
                    // The waiting row appears only while isWaitingForConnection is true. The
                    // surrounding replace group stays in place either way, so later slots keep
                    // their positions.
                    if (connectionState.value.isWaitingForConnection) {
                        val waitingRowPolicy = l0_2.a(rowArrangement, centerVertically, composer, 48)
                        val waitingRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val waitingRowLocalMap = composer.currentCompositionLocalMap
                        val waitingRowModifier = p0.a_2.c(composer, modifier)
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val waitingRowUpdater = Updater.constructor_impl(composer)
                        Updater.set_impl_2(waitingRowUpdater, waitingRowPolicy, setMeasurePolicy)
                        Updater.set_impl_2(waitingRowUpdater, waitingRowLocalMap, setLocalMap)
                        if (waitingRowUpdater.inserting || waitingRowUpdater.rememberedValue() != waitingRowKeyHash) {
                            KeyHashes.update(waitingRowKeyHash, waitingRowUpdater, waitingRowKeyHash, setCompositeKeyHash)
                        }
                        Updater.set_impl_2(waitingRowUpdater, waitingRowModifier, setModifier)
                        // The indicator, a spacer and the waiting text share one row, which is
                        // closed by the endNode after the text.
                        ProgressIndicators.circular(androidx.compose.foundation.layout.b_2.h(modifier, padding), 0L, 2f, 0L, 0, composer,
                            390, 26)
                        Spacers.spacer(androidx.compose.foundation.layout.b_2.l(smallSpacing), composer, 6)
                        val waitingStyle = n3_2.o(composer).l
                        MaterialText.text("\ud83d\udd04 Warten auf Partner...", null, n3_2.m(composer).a, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, waitingStyle, composer, 6, 0, 65530)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(97031178)
                    // isConnected is checked separately from the waiting flag, so if both are true
                    // the waiting row and the connected text both appear.
                    if (connectionState.value.isConnected) {
                        val connectedStyle = n3_2.o(composer).k
                        MaterialText.text("\u2705 Verbindung hergestellt!", null, n3_2.m(composer).a, 0L, bold, null, 0L,
                            null, 0L, 0, false, 0, 0, connectedStyle, composer, 196614, 0, 65498)
                    }
                    composer.endReplaceGroup()
                    Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, smallSpacing), composer, 6)
                    // The button row is built like the code row, but with a different alignment
                    // value and flag 0.
                    val buttonRowPolicy = l0_2.a(rowArrangement, p0.b_2.r, composer, 0)
                    val buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val buttonRowLocalMap = composer.currentCompositionLocalMap
                    val buttonRowModifier = p0.a_2.c(composer, modifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val buttonRowUpdater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(buttonRowUpdater, buttonRowPolicy, setMeasurePolicy)
                    Updater.set_impl_2(buttonRowUpdater, buttonRowLocalMap, setLocalMap)
                    if (buttonRowUpdater.inserting || buttonRowUpdater.rememberedValue() != buttonRowKeyHash) {
                        KeyHashes.update(buttonRowKeyHash, buttonRowUpdater, buttonRowKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(buttonRowUpdater, buttonRowModifier, setModifier)
                    composer.startReplaceGroup(1507739295)
                    // The button handler captures only viewModel, so it is rebuilt only when the
                    // view model instance changes.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onOutlinedClick = composer.rememberedValue()
                    if (viewModelChanged || onOutlinedClick === Composer.Empty) {
                        onOutlinedClick = ChatActionLambda(viewModel, 0)
                        composer.updateRememberedValue(onOutlinedClick)
                    }
                    composer.endReplaceGroup()
                    // The button is enabled when isLoading is false; for example, while a request
                    // is loading, the new-code action cannot be clicked.
                    n3_2.h(onOutlinedClick as Function0<Unit>, null, !connectionState.value.isLoading, null, null,
                        null, null, ChatConnectionLambdas.newCodeButtonLambda, composer, 805306368, 506)
                    composer.endNode()
                    // Closes the replace group of the code-present branch, after its button row
                    // node has been closed.
                    composer.endReplaceGroup()
                } else {
                    // Branch for an empty code: only the create action is shown, and it is
                    // disabled while isLoading is true.
                    composer.startReplaceGroup(-1285808516)
                    composer.startReplaceGroup(97071296)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onCreate = composer.rememberedValue()
                    if (viewModelChanged || onCreate === Composer.Empty) {
                        onCreate = ChatActionLambda(viewModel, 1)
                        composer.updateRememberedValue(onCreate)
                    }
                    composer.endReplaceGroup()
                    // The button content is a remembered lambda that receives connectionState, so
                    // its content can follow the state without rebuilding this handler.
                    n3_2.b(onCreate as Function0<Unit>, null, !connectionState.value.isLoading, null, null, null,
                        null, null,
                        ComposableLambdaKt.rememberComposableLambda(1693805805, true,
                            ConnectionButtonContent(connectionState, 0), composer, 54),
                        composer, 805306368, 506)
                    composer.endReplaceGroup()
                }
                // Closes the outer column opened at the top of the branch. It must stay after the
                // if/else, because both branches emit inside that column.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
        2 -> {
            val composer = obj1 as Composer
            val changed = (obj2 as Number).toInt()
            // Same skip test as kind 0.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1028052582, changed, -1,
                        "com.renvotia.debtbuddyapp.ui.screens.ChatConnectionScreen.<anonymous>.<anonymous>.<anonymous> (ChatConnectionScreen.kt:243)")
                }
                val padding = 16f
                val modifier = p0.n_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.f(modifier, padding)
                val centerHorizontally = p0.b_2.v
                val viewModel = first as ChatViewModel
                // third holds codeInput and second holds connectionState, matching the swap done
                // by the secondary constructor.
                val codeInput = third as MutableState<String>
                val connectionState = second as State<ConnectionState>
                // Column node
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(y.j.c, centerHorizontally, composer, 48)
                val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = p0.a_2.c(composer, paddedModifier)
                val nodeFactory = o1.i.b
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                Updater.set_impl_2(columnUpdater, columnPolicy, o1.i.e)
                Updater.set_impl_2(columnUpdater, columnLocalMap, o1.i.d)
                val setCompositeKeyHash = o1.i.f
                if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, columnUpdater, columnKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl_2(columnUpdater, columnModifier, o1.i.c)
                // Typography is read from a composition local, with its own nested trace pair
                // around the consume call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                }
                // The consumed value is cast to Typography, and titleStyle is taken from it rather
                // than from n3_2.o as the other kinds do.
                val typography = composer.consume(o4_2.a) as Typography
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                val titleStyle = typography.h
                MaterialText.text("Mit Code verbinden", null, 0L, 0L, c2.k_2.d, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196614, 0, 65502)
                Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, padding), composer, 6)
                // The field shows the current codeInput.value on every recomposition.
                val code = codeInput.value
                val fieldModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                // The keyboard options object is built anew on each pass with the two values
                // shown.
                val keyboardOptions = t0_2(0, 126)
                // The field is disabled while isLoading is true.
                val fieldEnabled = !connectionState.value.isLoading
                composer.startReplaceGroup(97135230)
                // The code-change handler is remembered with no key: it is created on first
                // composition and then reused, always writing into the codeInput captured at that
                // time.
                var onCodeChange = composer.rememberedValue()
                if (onCodeChange === Composer.Empty) {
                    onCodeChange = StateUpdateLambda(codeInput, 5)
                    composer.updateRememberedValue(onCodeChange)
                }
                composer.endReplaceGroup()
                // Label and placeholder come from shared singleton lambdas, so they are not
                // rebuilt per pass.
                val fieldLabel = ChatConnectionLambdas.chatConnectionCodeLabelLambda
                val fieldPlaceholder = ChatConnectionLambdas.chatConnectionCodePlaceholderLambda
                a3_2.a(code, onCodeChange as Function1<String, Unit>, fieldModifier, fieldEnabled, false, null,
                    fieldLabel, fieldPlaceholder, null, false, null, keyboardOptions, null, false, 0, 0, null, null,
                    composer, 14156208, 196608, 0, 8355632)
                Spacers.spacer(androidx.compose.foundation.layout.b_2.d(modifier, padding), composer, 6)
                // Connecting needs isLoading false and a code that is not blank. For example, ""
                // or "   " disables the button, while " AB " enables it, because only blankness is
                // checked and the value is not trimmed here.
                val connectEnabled = !connectionState.value.isLoading && !codeInput.value.isBlank()
                val buttonModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                composer.startReplaceGroup(97156813)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onConnect = composer.rememberedValue()
                // The connect handler captures viewModel and codeInput but is keyed only on
                // viewModel.
                if (viewModelChanged || onConnect === Composer.Empty) {
                    onConnect = DispatchAction(2, viewModel, codeInput)
                    composer.updateRememberedValue(onConnect)
                }
                composer.endReplaceGroup()
                // The button content lambda gets connectionState with code 1; the create button in
                // kind 1 uses code 0.
                n3_2.b(onConnect as Function0<Unit>, buttonModifier, connectEnabled, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1203561472, true,
                        ConnectionButtonContent(connectionState, 1), composer, 54),
                    composer, 805306416, 504)
                // Closes the column opened at the top of this branch.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
        3 -> {
            val composer = obj1 as Composer
            val changed = (obj2 as Number).toInt()
            // Same skip test as kind 0.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1715997070, changed, -1,
                        "com.renvotia.debtbuddyapp.ui.screens.FirebaseChatRoomItem.<anonymous> (ChatOverviewScreen.kt:246)")
                }
                val modifier = p0.n_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.b_2.c(modifier, 1.0f), 16f)
                val centerVertically = p0.b_2.s
                val summary = first as ChatRoomSummary
                val onOpen = second as Function0<Unit>
                // third must be a SimpleDateFormat instance, or the cast throws. It is used only
                // through DateFormat.format below.
                val dateFormat: DateFormat = third as SimpleDateFormat
                // Row node
                val rowPolicy = l0_2.a(y.j.a, centerVertically, composer, 48)
                val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = p0.a_2.c(composer, paddedModifier)
                val nodeFactory = o1.i.b
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater.constructor_impl(composer)
                val setMeasurePolicy = o1.i.e
                Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy)
                val setLocalMap = o1.i.d
                Updater.set_impl_2(rowUpdater, rowLocalMap, setLocalMap)
                val setCompositeKeyHash = o1.i.f
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = o1.i.c
                Updater.set_impl_2(rowUpdater, rowModifier, setModifier)
                // The icon painter is loaded from the chat drawable on each pass.
                val chatIcon = ResourceLookups.painterResource(composer, R.drawable.ic_chat)
                val iconTint: Long
                // The tint is color a of the color scheme when the partner is connected, and color
                // A otherwise. Each is read in its own replace group with a nested trace pair, so
                // the two branches never share slots.
                if (summary.partnerConnected) {
                    composer.startReplaceGroup(-60603054)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colors = composer.consume(v0_2.a) as ColorScheme
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    iconTint = colors.a
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-60524686)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colors = composer.consume(v0_2.a) as ColorScheme
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    iconTint = colors.A
                    composer.endReplaceGroup()
                }
                // The icon is drawn with the painter and the chosen tint.
                IconButtonComposables.painterIcon(chatIcon, null, null, iconTint, composer, 48, 4)
                Spacers.spacer(androidx.compose.foundation.layout.b_2.l(12f), composer, 6)
                // Text column taking the remaining width
                val weightedModifier = n0_2.a(n0_2.a, modifier)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(y.j.c, p0.b_2.u, composer, 0)
                val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = p0.a_2.c(composer, weightedModifier)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater.constructor_impl(composer)
                Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy)
                Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap)
                if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, columnUpdater, columnKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl_2(columnUpdater, columnModifier, setModifier)
                val name = summary.name
                // An empty name falls back to the connection code; for example, name "" with code
                // "X7" gives "Chat X7". A name of only spaces is not empty, so it is shown as it
                // is.
                val title = if (name.length == 0) "Chat ${summary.connectionCode}" else name
                val titleStyle = n3_2.o(composer).h
                MaterialText.text(title, null, 0L, 0L, c2.k_2.d, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196608, 0, 65502)
                // The code line always appears, in a secondary colour from n3_2.m.
                val codeText = "Code: ${summary.connectionCode}"
                val codeStyle = n3_2.o(composer).l
                MaterialText.text(codeText, null, n3_2.m(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, codeStyle,
                    composer, 0, 0, 65530)
                composer.startReplaceGroup(-1598557931)
                // The creation line appears only when lastMessageTime is non-null. The replace
                // group around it keeps the following slots aligned either way.
                if (summary.lastMessageTime != null) {
                    val createdText = "Erstellt: ${dateFormat.format(summary.lastMessageTime)}"
                    val createdStyle = n3_2.o(composer).l
                    MaterialText.text(createdText, null, n3_2.m(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        createdStyle, composer, 0, 0, 65530)
                }
                composer.endReplaceGroup()
                // The status line depends only on partnerConnected, the same flag that chose the
                // icon tint. Each of the two texts has its own group key.
                if (!summary.partnerConnected) {
                    composer.startReplaceGroup(1984691164)
                    val statusStyle = n3_2.o(composer).l
                    MaterialText.text("\ud83d\udd04 Warten auf Verbindung...", null, n3_2.m(composer).a, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 6, 0, 65530)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1984951099)
                    val statusStyle = n3_2.o(composer).l
                    MaterialText.text("\ud83d\udd17 Verbunden & verschl\u00fcsselt", null, n3_2.m(composer).a, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 6, 0, 65530)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // onOpen is passed straight through as the click handler, without being
                // remembered, so each call uses whatever the caller supplied this time.
                SurfaceComposables.button(onOpen, null, false, null, null, null, ChatOverviewLambdas.openRoomLambda, composer,
                    805306368, 510)
                // Closes the outer row after the open action.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
        4 -> {
            // obj0 is the row scope; only this branch reads it. As in the else branch, the casts
            // run before the skip test.
            val rowScope = obj0 as n0_2
            val composer = obj1 as Composer
            var changed = (obj2 as Number).toInt()
            val uiState = second as State<*>
            val viewModel = first as MainViewModel
            val selectedTab = third as MutableState<String>
            // When bits 0x6 of changed say nothing about the scope, the composer is asked
            // directly: 4 if the scope changed, 2 if it did not.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(rowScope)) 4 else 2)
            }
            // Skips when changed masked with 0x13 equals 18. For example, an incoming 16 with an
            // unchanged scope becomes 18 and may skip. A changed scope gives 20, and 20 masked
            // with 0x13 is 16, so the body runs.
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1019312164, changed, -1,
                        "com.renvotia.debtbuddyapp.BriveVia.<anonymous>.<anonymous>.<anonymous> (BriveVia.kt:113)")
                }
                // Selection is by exact string match, so a selectedTab value other than "home" or
                // "chat" highlights neither item.
                val homeSelected = selectedTab.value == "home"
                composer.startReplaceGroup(1940359572)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onHomeClick = composer.rememberedValue()
                if (viewModelChanged || onHomeClick === Composer.Empty) {
                    // The home handler captures viewModel and selectedTab but is keyed only on
                    // viewModel.
                    onHomeClick = ChatStateCallback(viewModel, selectedTab, 0)
                    composer.updateRememberedValue(onHomeClick)
                }
                composer.endReplaceGroup()
                val homeIcon = ComposableSingletons.lambda1
                val homeLabel = ComposableSingletons.lambda2
                // Keeps the scope bits 0xe from changed and ORs in a fixed constant. The same
                // value is passed to both items.
                val itemChanged = (changed and 0xe) or 0x180c00
                NavigationBarItems.navigationBarItem(rowScope, homeSelected, onHomeClick as Function0<Unit>, homeIcon, null, false, homeLabel,
                    false, null, composer, itemChanged)
                val chatSelected = selectedTab.value == "chat"
                composer.startReplaceGroup(1940380025)
                // The chat handler also captures uiState, so uiState is part of its key. The or
                // keeps both changed calls running so their slots stay in step.
                val chatClickChanged = composer.changed(uiState) or composer.changedInstance(viewModel)
                var onChatClick = composer.rememberedValue()
                if (chatClickChanged || onChatClick === Composer.Empty) {
                    onChatClick = ChatTabSelectLambda(viewModel, selectedTab, uiState)
                    composer.updateRememberedValue(onChatClick)
                }
                composer.endReplaceGroup()
                // The chat item uses singleton lambdas 3 and 4 for icon and label, where the home
                // item used 1 and 2.
                NavigationBarItems.navigationBarItem(rowScope, chatSelected, onChatClick as Function0<Unit>, ComposableSingletons.lambda3, null,
                    false, ComposableSingletons.lambda4, false, null, composer, itemChanged)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
        else -> {
            // Runs for every kind not matched above, so 5 and any other value, including negative
            // ones, land here. The casts run before the skip test, so wrong field types throw even
            // on a pass that would skip.
            val composer = obj1 as Composer
            val changed = (obj2 as Number).toInt()
            val uiState = second as State<MainScreenState>
            val context = third as Context
            val viewModel = first as MainViewModel
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(388131458, changed, -1,
                        "com.renvotia.debtbuddyapp.BriveVia.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriveVia.kt:257)")
                }
                composer.startReplaceGroup(611850687)
                // The first action appears only when people is non-empty. The outer replace group
                // keeps later slot positions the same whether or not it is shown.
                if (!uiState.value.people.isEmpty()) {
                    val people = uiState.value.people
                    // allPrivate is true only when every person is private; for example, two
                    // people with one private gives false. The non-empty check above means the
                    // empty-list case never reaches here.
                    val allPrivate = people.all { it.isPrivate }
                    composer.startReplaceGroup(611855729)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onPrivacyClick = composer.rememberedValue()
                    if (viewModelChanged || onPrivacyClick === Composer.Empty) {
                        // The three actions use ViewModelActionHandler with codes 8, 9 and 10, and
                        // each handler is keyed only on viewModel.
                        onPrivacyClick = ViewModelActionHandler(viewModel, 8)
                        composer.updateRememberedValue(onPrivacyClick)
                    }
                    composer.endReplaceGroup()
                    // The icon content receives allPrivate and context, so it is rebuilt as a
                    // remembered lambda on each pass with the current flag.
                    n3_2.g(onPrivacyClick as Function0<Unit>, null, false, null,
                        ComposableLambdaKt.rememberComposableLambda(-1950303110, true,
                            ChatOverviewSlot(1, allPrivate, context), composer, 54),
                        composer, 196608)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(611878886)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onSecondClick = composer.rememberedValue()
                if (viewModelChanged || onSecondClick === Composer.Empty) {
                    onSecondClick = ViewModelActionHandler(viewModel, 9)
                    composer.updateRememberedValue(onSecondClick)
                }
                composer.endReplaceGroup()
                // The second action is always shown; its icon content gets context with code 2.
                n3_2.g(onSecondClick as Function0<Unit>, null, false, null,
                    ComposableLambdaKt.rememberComposableLambda(-1135657313, true, ContextIconLambda(context, 2),
                        composer, 54),
                    composer, 196608)
                composer.startReplaceGroup(611889952)
                val viewModelChangedAgain = composer.changedInstance(viewModel)
                var onThirdClick = composer.rememberedValue()
                if (viewModelChangedAgain || onThirdClick === Composer.Empty) {
                    onThirdClick = ViewModelActionHandler(viewModel, 10)
                    composer.updateRememberedValue(onThirdClick)
                }
                composer.endReplaceGroup()
                // The third action is always shown; its icon content gets context with code 3.
                n3_2.g(onThirdClick as Function0<Unit>, null, false, null,
                    ComposableLambdaKt.rememberComposableLambda(-1959955370, true, ContextIconLambda(context, 3),
                        composer, 54),
                    composer, 196608)
                // Ends the trace begun at the top of this branch; it must stay after all three
                // actions.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        }
    }
}
