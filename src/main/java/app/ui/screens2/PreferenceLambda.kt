/*
 * Applies four captured values, whose meaning depends on kind, to the single argument. Kind 0
 * sorts a list with TransactionTimestampComparator and lays it out as list items. Any other kind
 * edits a MutablePreferences: it records dateString in the set under userAgentKey and keeps a
 * running count of stored dates. When adding one would bring that count to 30, the smallest stored
 * element is evicted first.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.renvotia.debtbuddyapp.model.Person
import java.util.HashSet

/**
 * The four fields are untyped and each branch casts them, so their order must match the branch
 * that kind selects.
 */
class PreferenceLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val person = second as Person?
            val firstState = third as MutableState<*>?
            val secondState = fourth as MutableState<*>?
            val scope = arg as z.e_2
            // sortedWith returns a new list, so first keeps its order.
            val sorted = (first as List<Any?>).sortedWith(TransactionTimestampComparator() as Comparator<Any?>)
            scope.a(
                sorted.size,
                ListIndexLambda(sorted, 2),
                composableLambdaInstance(-632812321, true,
                    TransactionItemLambda(
                        sorted,
                        person,
                        firstState,
                        secondState
                    )
                )
            )
            Unit
        }
        else -> {
            val storage = first as ia.i
            val dateString = second as String
            val userAgent = third as String
            val userAgentKey = fourth as Preferences.Key<Set<String>>
            val prefs = arg as MutablePreferences
            val zero: Long = 0L
            // If the last recorded date under ia.i.d (default "") equals dateString, only existing
            // entries are adjusted. That happens when dateString is already stored under a key
            // named other than userAgent. A new date is added and counted.
            if ((o9.g_2.a(prefs, ia.i.d, "") as String) == dateString) {
                val storedKey = storage.c(prefs, dateString)
                if (storedKey != null && storedKey.name != userAgent) {
                    synchronized(storage) {
                        storage.d(prefs, dateString)
                        val dates = HashSet(o9.g_2.a(prefs, userAgentKey, HashSet<String>()) as Collection<String>)
                        dates.add(dateString)
                        prefs[userAgentKey] = dates
                    }
                }
            } else {
                val countKey = ia.i.c
                var usedKeysCount = o9.g_2.a(prefs, countKey, zero) as Long
                // Eviction runs only when the count is exactly 29 before adding. For example, at
                // 29 one element is removed, leaving 28, and adding dateString brings the count
                // back to 29.
                if (usedKeysCount + 1L == 30L) {
                    // limit reached: drop the oldest stored date
                    synchronized(storage) {
                        // The count is read again inside the lock, and the decrement uses this
                        // value.
                        val currentKeysCount = o9.g_2.a(prefs, countKey, zero) as Long
                        var oldestKeyName = ""
                        var oldestElement: Set<String> = HashSet()
                        var oldestKey: String? = null
                        for (entry in prefs.asMap().entries) {
                            if (entry.value is Set<*>) {
                                val elements = entry.value as Set<String>
                                for (element in elements) {
                                    // Keeps the smallest element by String.compareTo across every
                                    // set. On ties the first one seen wins, because equal elements
                                    // are skipped.
                                    if (oldestKey != null && oldestKey.compareTo(element) <= 0) {
                                        continue
                                    }
                                    oldestKeyName = entry.key.name
                                    oldestKey = element
                                    oldestElement = elements
                                }
                            }
                        }

                        val toModifyKeys = HashSet<String?>(oldestElement)
                        toModifyKeys.remove(oldestKey)
                        // Only the set that held the oldest element is rewritten. If it becomes
                        // empty, the key stays with an empty set.
                        prefs[stringSetPreferencesKey(oldestKeyName)] = toModifyKeys as Set<String>

                        usedKeysCount = currentKeysCount - 1L
                        prefs[ia.i.c] = usedKeysCount
                    }
                }

                // A new HashSet is built and stored back, rather than adding to the set read from
                // prefs.
                val availableKeysSet = HashSet(o9.g_2.a(prefs, userAgentKey, HashSet<String>()) as Collection<String>)
                availableKeysSet.add(dateString)
                prefs[userAgentKey] = availableKeysSet

                prefs[ia.i.c] = usedKeysCount + 1L

                // Recording dateString as the last date sends a second call with the same date
                // down the first path, which does not count again.
                prefs[ia.i.d] = dateString
            }
            null
        }
    }
}
