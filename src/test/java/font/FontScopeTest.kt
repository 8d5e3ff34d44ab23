/*
 * Checks that a coroutine failing in a scope built on FontScope.scope is handled inside that
 * context. During the launch, the JVM default uncaught handler is replaced by a recorder, which
 * must record nothing.
 */
package font

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FontScopeTest {
    @Test
    fun failedFontWorkIsDroppedByTheScopesHandler() = runBlocking {
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // The fresh scope with its own SupervisorJob is not a child of runBlocking, so the
            // failure does not cancel the surrounding test coroutine.
            CoroutineScope(FontScope.scope + Dispatchers.Default + SupervisorJob()).launch { error("font load failed") }.join()
        } finally {
            // Restoring the previous handler in finally keeps the replacement from affecting later
            // tests, even if join throws.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
