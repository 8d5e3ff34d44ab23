/*
 * Routes a single-argument call to a behaviour chosen by kind, casting target and arg for that
 * branch. Some branches store or trigger callbacks, and several format descriptor elements or
 * collection entries as strings. Kind 4 prunes a preferences map down to today's entries and
 * recounts them. Kinds 0 and 1 update chat state or lay out its messages.
 */
package app.ui.screens2

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.renvotia.debtbuddyapp.MainActivity
import app.chat2.ChatUiState
import app.chat2.ChatViewModel
import java.util.Collections
import java.util.HashSet
import java.util.Objects

class MultiplexLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * This constructor ignores other and always uses kind 5, which calls f(null) on the target.
     */
    constructor(target: id.d_2, other: id.c_2) : this(target, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        9 -> {
            val activity = target as MainActivity
            // Each call replaces the stored callback rather than adding another one.
            activity.onStopCallback = arg as Function0<Unit>
            Unit
        }
        8 -> {
            val sessionSerializer = target as ua.k0
            val exception = arg as CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
            // After logging the corruption, the branch returns a new ua.j0 built from
            // sessionSerializer.a.a(null) in place of the unreadable data.
            ua.j0(sessionSerializer.a.a(null), null, null)
        }
        7 -> {
            val descriptor = target as od.o0_2
            val index = arg as Int
            "${descriptor.e[index]}: ${descriptor.h(index).a()}"
        }
        6 -> {
            val descriptor = target as md.e_2
            val index = arg as Int
            "${descriptor.e[index]}: ${descriptor.f[index].a()}"
        }
        5 -> {
            val owner = target as id.d_2
            owner.f(null)
            Unit
        }
        4 -> {
            val storage = target as ia.i
            val preferences = arg as MutablePreferences
            val countKey = ia.i.c
            var count = 0L
            for (entry in preferences.asMap().entries) {
                // Only set-valued entries are touched. The count key and other scalar entries stay
                // as they are.
                if (entry.value is Set<*>) {
                    val key = entry.key as Preferences.Key<Set<String>>
                    val dates = entry.value as Set<*>
                    val today = storage.b(System.currentTimeMillis())
                    // A key whose set holds yesterday and today becomes just {today} and adds 1 to
                    // count. A key whose set lacks today is removed entirely.
                    if (dates.contains(today)) {
                        // keep only today's entry for this key
                        val todayOnly = HashSet<String>(1)
                        Objects.requireNonNull(today)
                        if (!todayOnly.add(today)) {
                            throw IllegalArgumentException("duplicate element: $today")
                        }
                        preferences[key] = Collections.unmodifiableSet(todayOnly)
                        count += 1L
                        continue
                    }
                    preferences.remove(key)
                }
            }
            // When no key kept today's entry, the count key is removed rather than stored as 0.
            if (count == 0L) {
                preferences.remove(countKey)
            } else {
                preferences[countKey] = count
            }
            null
        }
        3 -> {
            val map = target as AbstractMap<*, *>
            val (key, value) = arg as Map.Entry<*, *>
            // A map that contains itself would recurse without end in toString, so self-references
            // print as a placeholder.
            val first = if (key === map) "(this Map)" else key.toString()
            val second = if (value === map) "(this Map)" else value.toString()
            "$first=$second"
        }
        2 -> {
            val collection = target as AbstractCollection<*>
            if (arg === collection) "(this Collection)" else arg.toString()
        }
        1 -> {
            val uiState = target as State<ChatUiState>
            val scope = arg as z.e_2
            // messages is read from uiState at each call, so each layout uses the current list.
            val messages = uiState.value.messages
            // The item count and the two per-item lambdas are all built over the same messages
            // list, so indices stay in range.
            scope.a(
                messages.size,
                ListIndexLambda(messages, 1),
                composableLambdaInstance(-632812321, true, ListItemContent(messages, 0))
            )
            Unit
        }
        0 -> {
            val viewModel = target as ChatViewModel
            val text = arg as String
            val chatState = viewModel.chatState
            // Only editingChatName changes. Assigning a new copy is what lets observers of chatState
            // see the update.
            chatState.value = chatState.value.copy(editingChatName = text)
            Unit
        }
        else -> {
            (target as wc.h_2).c(arg as Int)
        }
    }
}
