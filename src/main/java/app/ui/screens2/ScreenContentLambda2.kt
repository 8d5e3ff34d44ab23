/*
 * Builds three screen bodies, selected by kind. Kind 0 draws the chat column inside the scaffold
 * padding. Kind 1 draws a two-item navigation bar whose selection lives in a string MutableState.
 * Any other kind draws the home column with a summary card and a persons list. Each branch reads
 * its caller's changed bits and skips when the composer allows it. Otherwise it emits layout nodes
 * by hand, pairing each startReusableNode with an endNode and each startReplaceGroup with an
 * endReplaceGroup. Reading uiState.value during composition ties each branch to that state, so a
 * new value recomposes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.chat2.ChatUiState
import app.chat2.MainViewModel
import app.compose.StateSetterAction
import app.brivevia.ChatStateCallback
import app.brivevia.ComposableSingletons
import app.brivevia.PersonActionHandler
import app.firestore.watch.ComposeHelpers
import app.home.HomeUiState
import app.summary.SummaryCards
import app.ui.PersonsUi
import compose.layout.BoxPolicies
import compose.layout.ColumnPolicies
import compose.layout.SpacedArrangement
import compose.layout.Spacers
import compose.material.MaterialText
import compose.material.NavigationBarItems
import compose.material.ProgressIndicators
import compose.node.KeyHashes

/**
 * data must be a LazyListState for kind 0 and a MainViewModel otherwise. uiState must hold a
 * ChatUiState for kind 0, a tab name in a MutableState for kind 1, and a HomeUiState for any other
 * kind. A wrong pairing fails at the casts below.
 */
class ScreenContentLambda2(
    val data: Any?,
    val uiState: State<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 0) {
            val contentPadding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // Bits 2 and 4 of changed describe contentPadding. When the caller set neither, the
            // composer compares the padding, adding 4 if it differs and 2 if it is the same.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(contentPadding)) 4 else 2)
            }
            // Skipping needs bit 0 clear and bits 1 and 4 set. Bit 4 only comes from the caller,
            // so changed 16 with unchanged padding gives 16|2 = 18 and the whole body is skipped.
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1792887965, changed, -1,
                        "com.renvotia.debtbuddyapp.ui.screens.ChatScreen.<anonymous> (ChatScreen.kt:132)"
                    )
                }
                // fillModifier stays unpadded because the sending box and the list reuse it inside
                // a column that already applies contentPadding.
                val fillModifier = Modifier.fillMaxSize()
                val modifier = fillModifier.padding(contentPadding)
                val listState = data as LazyListState
                val arrangement = Arrangement.Top
                // The column's measure policy, key hash, composition locals and materialized
                // modifier are all gathered before its node is started, then written onto the node
                // through the Updater.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a fresh node is built from the ComposeUiNode constructor;
                // on recomposition the node already in this slot is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updater.set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updater.set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed to the node only on insertion, or when the value stored
                // for it differs from the current compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                updater.set(materialized, setModifier)
                // Three views exclude one another. While sending, a centred progress box is shown.
                // Otherwise, no chat rooms shows the empty placeholder, and any rooms show the
                // list. Each view has its own replace-group key, so switching views replaces the
                // old content rather than matching its slots.
                if ((uiState.value as ChatUiState).isSending) {
                    composer.startReplaceGroup(-1578895296)
                    // A centred box fills the column and nests a second column, so two nodes stay
                    // open until the paired endNode calls below.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(fillModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater<ComposeUiNode>(composer)
                    boxUpdater.set(boxPolicy, setMeasurePolicy)
                    boxUpdater.set(boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    boxUpdater.set(boxModifier, setModifier)
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(
                        arrangement, Alignment.CenterHorizontally, composer, 48
                    )
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(Modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val innerUpdater = Updater<ComposeUiNode>(composer)
                    innerUpdater.set(innerPolicy, setMeasurePolicy)
                    innerUpdater.set(innerLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        KeyHashes.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    innerUpdater.set(innerModifier, setModifier)
                    // The inner column stacks a progress indicator, a 16 dp gap and the status
                    // text, centred horizontally.
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    Spacers.spacer(Modifier.height(16.dp), composer, 6)
                    MaterialText.text(
                        "Verbindung...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                    // The first endNode closes the inner column and the second closes the box.
                    // Their count must match the two startReusableNode calls in this branch.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if ((uiState.value as ChatUiState).chatRooms.isEmpty()) {
                    composer.startReplaceGroup(-1578421430)
                    ComposeHelpers.emptyChat(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1578345325)
                    val listModifier = fillModifier.padding(horizontal = 8.dp)
                    val spacing = SpacedArrangement(4.dp)
                    composer.startReplaceGroup(364736545)
                    // The list content is remembered per uiState object. It is rebuilt when a
                    // different State instance arrives or nothing is stored yet, not when only the
                    // state's value changes.
                    val stateChanged = composer.changed(uiState)
                    var content = composer.rememberedValue()
                    if (stateChanged || content == Composer.Empty) {
                        content = StateListContent(uiState, 1)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.endReplaceGroup()
                    // The list is driven by the caller's LazyListState from data, so scroll
                    // position is held outside this lambda.
                    PersonsUi.lazyColumn(
                        24582, 236, composer, listContent, null, listModifier, null, spacing, null,
                        listState, false
                    )
                    composer.endReplaceGroup()
                }
                // This closes the outer column opened above, after whichever of the three views
                // was emitted.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            return Unit
        } else if (kind == 1) {
            val rowScope = p1 as RowScope
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // Both casts run before the skip check, so a data or uiState of the wrong type fails
            // even when the body would be skipped.
            val viewModel = data as MainViewModel
            val selectedTab = uiState as MutableState<String>
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(rowScope)) 4 else 2)
            }
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -307457351, changed, -1,
                        "com.renvotia.debtbuddyapp.BriveVia.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriveVia.kt:287)"
                    )
                }
                // An item is selected only when the state holds exactly the string for that tab,
                // compared with ==.
                val isSelected1 = selectedTab.value == "home"
                composer.startReplaceGroup(611914502)
                // The home action is remembered with no key, so one StateSetterAction over
                // selectedTab is created on first composition and kept from then on.
                var homeAction = composer.rememberedValue()
                if (homeAction == Composer.Empty) {
                    homeAction = StateSetterAction(selectedTab, 21)
                    composer.updateRememberedValue(homeAction)
                }
                val onClick1 = homeAction as () -> Unit
                composer.endReplaceGroup()
                val homeIcon = ComposableSingletons.lambda1
                val homeLabel = ComposableSingletons.lambda2
                // Only the bits for rowScope (1 to 3) are forwarded to each item, combined with
                // constant flags for its other arguments.
                val scopeFlags = changed and 0xe
                NavigationBarItems.navigationBarItem(
                    rowScope, isSelected1, onClick1, homeIcon, null, false, homeLabel, false, null,
                    composer, scopeFlags or 0x180d80
                )
                val isSelected2 = selectedTab.value == "chat"
                composer.startReplaceGroup(611934879)
                // Unlike the home action, the chat callback captures the view model as well as
                // selectedTab. It is therefore rebuilt whenever a different MainViewModel instance
                // arrives.
                val viewModelChanged = composer.changedInstance(viewModel)
                var chatAction = composer.rememberedValue()
                if (viewModelChanged || chatAction == Composer.Empty) {
                    chatAction = ChatStateCallback(viewModel, selectedTab, 1)
                    composer.updateRememberedValue(chatAction)
                }
                val onClick2 = chatAction as () -> Unit
                composer.endReplaceGroup()
                NavigationBarItems.navigationBarItem(
                    rowScope, isSelected2, onClick2, ComposableSingletons.lambda3, null, false,
                    ComposableSingletons.lambda4, false, null, composer, scopeFlags or 0x180c00
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            return Unit
        } else {
            val contentPadding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(contentPadding)) 4 else 2)
            }
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1107835108, changed, -1,
                        "com.renvotia.debtbuddyapp.BriveVia.<anonymous>.<anonymous>.<anonymous> (BriveVia.kt:320)"
                    )
                }
                val modifier = Modifier.fillMaxSize().padding(contentPadding)
                // contentPadding is applied first and a further 16 dp inside it, so content sits
                // 16 dp in from the scaffold's insets.
                val paddedModifier = modifier.padding(16.dp)
                val viewModel = data as MainViewModel
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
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
                updater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                updater.set(materialized, ComposeUiNode.SetModifier)
                // The summary card takes persons and balance and sits above a 16 dp spacer and the
                // persons list in the padded column.
                SummaryCards.summaryCard(
                    (uiState.value as HomeUiState).persons,
                    (uiState.value as HomeUiState).balance,
                    composer,
                    0
                )
                Spacers.spacer(Modifier.height(16.dp), composer, 6)
                val persons = (uiState.value as HomeUiState).persons
                composer.startReplaceGroup(611973192)
                // Each of the two handlers is remembered in its own group and rebuilt only when
                // the MainViewModel instance changes. They differ only in the second
                // PersonActionHandler argument, 6 or 7.
                val viewModelChanged = composer.changedInstance(viewModel)
                var firstAction = composer.rememberedValue()
                if (viewModelChanged || firstAction == Composer.Empty) {
                    firstAction = PersonActionHandler(viewModel, 6)
                    composer.updateRememberedValue(firstAction)
                }
                val personActionHandler = firstAction as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(611975983)
                val viewModelChanged1 = composer.changedInstance(viewModel)
                var secondAction = composer.rememberedValue()
                if (viewModelChanged1 || secondAction == Composer.Empty) {
                    secondAction = PersonActionHandler(viewModel, 7)
                    composer.updateRememberedValue(secondAction)
                }
                val chatStateCallback = secondAction as Function1<*, *>
                composer.endReplaceGroup()
                PersonsUi.personsList(persons, personActionHandler, chatStateCallback, composer, 0)
                // This branch opens just this one column node, so a single endNode balances it.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            return Unit
        }
    }
}
