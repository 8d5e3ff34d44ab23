// Stand-in for Firebase's internal heartbeat storage (obfuscated, not public): b(millis) formats a
// time as its day, and c is the key of the stored heartbeat count.
package ia

import androidx.datastore.preferences.core.longPreferencesKey

interface i {
    fun b(millis: Long): String

    companion object {
        @JvmField
        val c = longPreferencesKey("count")
    }
}
