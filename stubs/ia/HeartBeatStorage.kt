// Stand-in for Firebase's internal heartbeat storage (obfuscated, not public): b(millis) formats a
// time as its day, c is the key of the stored heartbeat count and d the key of the last day stored;
// c(prefs, day) finds the key whose dates hold that day, and d(prefs, day) takes the day out again.
package ia

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

interface i {
    fun b(millis: Long): String

    @Suppress("UNCHECKED_CAST")
    fun c(prefs: Preferences, day: String): Preferences.Key<Set<String>>? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(day) == true }?.key as Preferences.Key<Set<String>>?

    fun d(prefs: MutablePreferences, day: String) {
        val key = c(prefs, day) ?: return
        val days = HashSet(prefs[key]!!)
        days.remove(day)
        if (days.isEmpty()) prefs.remove(key) else prefs[key] = days
    }

    companion object {
        @JvmField
        val c = longPreferencesKey("count")

        @JvmField
        val d = stringPreferencesKey("last-used-date")
    }
}
