// Stand-in for Crashlytics' settings controller (obfuscated, not served): a the context, b the id
// provider, c the settings parser, e the cache file, h the current settings, i the pending result;
// f logs loaded settings.
package j5

import org.json.JSONObject

class s_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val e: Any?, @JvmField val h: Any?, @JvmField val i: Any?) {
    companion object {
        fun f(json: JSONObject, message: String) {
            android.util.Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
