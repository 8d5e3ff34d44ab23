// Stand-in for a library's effect pipeline (obfuscated, not public): it keeps the effects handed on.
package i1

import kotlinx.coroutines.CoroutineScope

class w_2(val w: Any?, val z: Any?) {
    @JvmField val effects = ArrayList<Any?>()

    fun e(effect: Any?, scope: CoroutineScope) {
        effects += effect
    }
}
