/*
 * Routes values from several unrelated flows through one FlowCollector, and the integer fixed at
 * construction picks the branch used on every emit. Two branches test values with a suspend
 * condition and either forward them or stop collection by throwing AbortFlowException. The others
 * write into a view model's chat state or a Compose MutableState, hand effects to objects held in
 * state, or turn a Firestore query snapshot into room summaries for a downstream collector. state
 * and downstream are untyped and cast inside each branch, so a caller must pair caseIndex with
 * matching objects or emit fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import androidx.compose.runtime.MutableState
import app.chat2.ChatViewModel
import com.renvotia.debtbuddyapp.model.ChatRoom
import com.renvotia.debtbuddyapp.model.ChatRoomSummary
import com.renvotia.debtbuddyapp.model.DecryptedChatMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.CoroutineScope

// Collector shared by several flows; caseIndex selects which behaviour runs.
class ChatFlowCollector(
    val caseIndex: Int,
    val state: Any?,
    val downstream: Any?
) : FlowCollector<Any?> {

    /**
     * Takes the same three values in a different order and only forwards them; its parameter types
     * differ from the primary constructor's, so both can coexist.
     */
    constructor(downstream: FlowCollector<*>, state: Any?, caseIndex: Int) : this(caseIndex, state, downstream)

    /**
     * Builds a branch-0 collector, with the condition stored as state and invoked on every emitted
     * value.
     */
    constructor(condition: suspend (Any?) -> Boolean, downstream: FlowCollector<*>) : this(0, condition, downstream)

    override suspend fun emit(value: Any?) {
        return when (caseIndex) {
            0 -> {
                // Forwards values while the condition holds, then aborts the flow.
                val condition = state as suspend (Any?) -> Boolean
                // The first false result stops the whole flow, so later values are never tested
                // even if they would pass.
                val result = condition(value)
                if (result) {
                    @Suppress("UNCHECKED_CAST")
                    val flowCollector = downstream as FlowCollector<Any?>
                    flowCollector.emit(value)
                    Unit
                } else {
                    throw AbortFlowException(this)
                }
            }
            1 -> {
                // Captures the first value matching the condition and aborts the flow.
                val condition = state as suspend (Any?) -> Boolean
                // Unlike branch 0, a non-matching value is skipped and only a match stops
                // collection; if nothing matches, the ref keeps whatever element it held before.
                val result = condition(value)
                if (result) {
                    @Suppress("UNCHECKED_CAST")
                    val ref = downstream as Ref.ObjectRef<Any?>
                    ref.element = value
                    throw AbortFlowException(this)
                } else {
                    Unit
                }
                Unit
            }
            2 -> {
                val messages = value as List<*>
                println("Debug: Empfangen ${messages.size} Nachrichten für ChatRoom: $state")
                val viewModel = downstream as ChatViewModel
                // Each emission replaces the whole message list instead of appending to it; copy
                // keeps every other chat state field and turns the loading flag off.
                val mutableState = viewModel.chatState
                @Suppress("UNCHECKED_CAST")
                mutableState.value = mutableState.value.copy(
                    messages = messages as List<DecryptedChatMessage>,
                    isLoading = false
                )
                Unit
            }
            3 -> {
                val p1Value = (value as v0.c_2).a
                val vars = state as t.c_2
                val currentP1 = (vars.d() as v0.c_2).a
                // The zc.e0_2.x path runs only when both the current and the new a pass g9.t1_2.I
                // and their v0.c_2.e results differ; if either fails I, the new value is wrapped
                // and passed straight to vars.e.
                val shouldPreserveP1 = g9.t1_2.I(currentP1) && g9.t1_2.I(p1Value) && v0.c_2.e(currentP1) != v0.c_2.e(p1Value)
                if (shouldPreserveP1) {
                    val coroutineScope = downstream as CoroutineScope
                    // In this case vars.e is not called here; vars and p1Value go into the i0.y_2
                    // handed to zc.e0_2.x along with the scope, null and 3.
                    zc.e0_2.x(coroutineScope, null, i0.y_2(vars, p1Value, null), 3)
                } else {
                    vars.e(v0.c_2(p1Value))
                }
                Unit
            }
            4 -> {
                val effect = value as x.h_2
                val screenState = state as l0.a_2
                // Only an x.l_2 creates a manager; x.m_2 and x.k_2 call d() on the manager stored
                // in q and do nothing if none is stored, and every other effect goes to channel b
                // with the collector's scope.
                if (effect is x.l_2) {
                    val thePipelines = screenState.p
                    // Pipelines are built from o on first use and cached in p, so later x.l_2
                    // effects reuse them even if o changes.
                    val pipelines = if (thePipelines == null) {
                        val newPipelines = l0.t_2.a(screenState.o)
                        screenState.p = newPipelines
                        newPipelines
                    } else thePipelines
                    val manager = pipelines.a(screenState)
                    manager.b(effect, screenState.c, screenState.s, screenState.t, (screenState.e.value as w0.v_2).a, (screenState.f.value as l0.f_2).d, screenState.u)
                    // The manager stored here is the one later x.m_2 and x.k_2 effects act on; an
                    // earlier manager is replaced, not stopped, by this line.
                    screenState.q.value = manager
                } else if (effect is x.m_2) {
                    (screenState.q.value as l0.n_2?)?.d()
                } else if (effect is x.k_2) {
                    (screenState.q.value as l0.n_2?)?.d()
                } else {
                    val channel = screenState.b
                    val coroutineScope = downstream as CoroutineScope
                    channel.e(effect, coroutineScope)
                }
                Unit
            }
            5 -> {
                val effect = value as x.h_2
                val selectorState = state as l0.p
                if (effect is x.n_2) {
                    // x.n_2 effects never reach the pipelines: D decides whether B0 handles them
                    // directly or they are passed to E.
                    if (selectorState.D) {
                        selectorState.B0(effect)
                    } else {
                        val channel = selectorState.E
                        channel.a(effect)
                    }
                } else {
                    val thePipelines = selectorState.A
                    // o1.f_2.m runs only on the call that creates the pipelines, before they are
                    // cached in A, so it runs once per selectorState unless A is set back to null.
                    val pipelines = if (thePipelines == null) {
                        val newPipelines = i1.w_2(selectorState.w, selectorState.z)
                        o1.f_2.m(selectorState)
                        selectorState.A = newPipelines
                        newPipelines
                    } else thePipelines
                    val coroutineScope = downstream as CoroutineScope
                    pipelines.e(effect, coroutineScope)
                }
                Unit
            }
            6 -> {
                val rewriter = state as n0.h_2
                val keyToInner = rewriter.b
                val effect = value as x.h_2
                // An x.l_2 is replaced by a new x.l_2 whose a combines the original a with
                // rewriter.a through v0.c_2.g, and the original effect is stored as the key to the
                // new one.
                val mappedEffect = if (effect is x.l_2) {
                    val wrappedId = v0.c_2.g(effect.a, rewriter.a)
                    val newEffect = x.l_2(wrappedId)
                    keyToInner[effect] = newEffect
                    newEffect
                } else if (effect is x.k_2) {
                    val originalId = effect.a
                    // The lookup uses effect.a as key and removes the entry, so only the first
                    // x.k_2 or x.m_2 for that key is wrapped around the stored x.l_2; a repeat or
                    // unknown one passes through unchanged.
                    val innerLoadEffect = keyToInner.remove(originalId) as x.l_2?
                    if (innerLoadEffect != null) {
                        x.k_2(innerLoadEffect)
                    } else {
                        effect
                    }
                } else if (effect is x.m_2) {
                    val originalId = effect.a
                    val innerLoadEffect = keyToInner.remove(originalId) as x.l_2?
                    if (innerLoadEffect != null) {
                        x.m_2(innerLoadEffect)
                    } else {
                        effect
                    }
                } else {
                    effect
                }
                @Suppress("UNCHECKED_CAST")
                val flowCollector = downstream as FlowCollector<Any?>
                // Every effect is emitted downstream, mapped or not, so this branch never drops
                // values.
                flowCollector.emit(mappedEffect)
            }
            7 -> {
                val effect = value as x.h_2
                val activePlayersState = state as ArrayList<Any?>
                // The list can hold equal entries: adding an equal x.d_2 twice and then one x.e_2
                // whose a equals it removes only one entry, so the flag stays true.
                if (effect is x.d_2) {
                    activePlayersState.add(effect)
                } else {
                    if (effect is x.e_2) {
                        activePlayersState.remove(effect.a)
                    }
                }
                val isNotEmpty = activePlayersState.isNotEmpty()
                @Suppress("UNCHECKED_CAST")
                val mutableState = downstream as MutableState<Boolean>
                // The flag is written after every effect, including ones that change nothing, and
                // is true exactly when the list has entries.
                mutableState.value = isNotEmpty
                Unit
            }
            else -> {
                // Every caseIndex other than 0 to 7 lands here, so a wrong index reaches these
                // casts instead of an unknown-case error.
                val currentUserId = state as String
                val querySnapshot = value as QuerySnapshot
                println("Debug: Alle ChatRooms geladen - ${querySnapshot.b.b.a.size()} gefunden")
                val chatRooms = querySnapshot.c(ChatRoom::class.java)

                val userChatRooms = ArrayList<Any?>()
                for (element in chatRooms) {
                    val room = element as ChatRoom
                    // A room is kept only when the user is either participant and the room is
                    // active; other rooms are logged and dropped.
                    val isUserRoom = room.user1Id == currentUserId || room.user2Id == currentUserId
                    val isRoomActive = room.isActive
                    println("Debug: Room ${room.id} - user1Id: ${room.user1Id}, user2Id: ${room.user2Id}, isActive: ${room.isActive}, isUserRoom: $isUserRoom")
                    if (isUserRoom && isRoomActive) {
                        userChatRooms.add(element)
                    }
                }
                println("Debug: ${userChatRooms.size} ChatRooms für User $currentUserId gefunden")

                val chatRoomSummaries = ArrayList<ChatRoomSummary>()
                for (userRoom in userChatRooms) {
                    val room = userRoom as ChatRoom
                    // For a room with user1Id "a", an empty user2Id and an empty name, the summary
                    // is named "Chat " plus its connectionCode, with isConnected and
                    // partnerConnected both false; lastMessageTime is filled from createdAt.
                    val summary = ChatRoomSummary(
                        id = room.id,
                        connectionCode = room.connectionCode,
                        name = if (room.name.isNotEmpty()) room.name else "Chat ${room.connectionCode}",
                        isConnected = room.user2Id.isNotEmpty(),
                        lastMessageTime = room.createdAt,
                        partnerConnected = room.user1Id.isNotEmpty() && room.user2Id.isNotEmpty()
                    )
                    chatRoomSummaries.add(summary)
                }

                // The summaries and cb.b_2(9) are passed to cc.r_2.c1, and only that call's result
                // is emitted downstream.
                val sortedSummaries = cc.r_2.c1(cb.b_2(9), chatRoomSummaries)
                @Suppress("UNCHECKED_CAST")
                val flowCollector = downstream as FlowCollector<Any?>
                flowCollector.emit(sortedSummaries)
                Unit
            }
        }
    }
}
