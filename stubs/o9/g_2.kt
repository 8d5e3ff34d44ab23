// Stand-in for Firebase's internal preferences helper (obfuscated, not public): a() reads a stored
// value, or the default when the key holds none.
package o9

import androidx.datastore.preferences.core.Preferences

object g_2 {
    @JvmStatic
    fun a(prefs: Preferences, key: Preferences.Key<*>, default: Any?): Any? = prefs[key] ?: default
}
