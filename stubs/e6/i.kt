// Stand-in for a merged library callback class (obfuscated, not public): a font request callback
// (typefaces and failures it was given), Crashlytics' settings parser and cache file (u, b) and the
// send-reports continuation (kind 11).
package e6

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class i(val owner: Any?, val kind: Int) : SuccessContinuation<Any?, Any?> {
    @JvmField val typefaces = ArrayList<Any?>()
    @JvmField val failures = ArrayList<Int>()
    @JvmField var b: Any? = null

    /** The settings read from JSON: c is when they expire. */
    class Settings(@JvmField val c: Long)

    fun u(json: JSONObject): Settings = Settings(json.optLong("expires_at", System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000))

    override fun then(result: Any?): Task<Any?> = Tasks.forResult(result)
}
