// Stand-in for a library's value update coroutine (obfuscated, not public): it writes the value.
package i0

import kotlinx.coroutines.CoroutineScope

class y_2(val vars: t.c_2, val value: Long, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vars.e(v0.c_2(value))
    }
}
