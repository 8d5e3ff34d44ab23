// Stand-ins for Crashlytics' internal controller pieces (obfuscated, not served): m_2 is the
// controller (g its file store, m its report manager, q the unsent-reports result, b the collection
// arbiter, e its executors, r the crash-file filter), o_2 a background call, g_2.b closes quietly.
package d9

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.Closeable
import java.io.FilenameFilter
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class FileStore(@JvmField val c: Any?)

class ReportManager(@JvmField val b: Any?)

class Arbiter(@JvmField val g: Any?)

class Executors(@JvmField val a: Executor)

class m_2(
    @JvmField val g: FileStore,
    @JvmField val m: ReportManager,
    @JvmField val b: Arbiter,
    @JvmField val e: Executors,
) {
    @JvmField
    val q = TaskCompletionSource<Any?>()

    companion object {
        @JvmField
        val r = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}

class o_2(val owner: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = (owner as? app.util.Dispatcher)?.let { ((it.primary as e9.d_2).fetch)() }
}

object g_2 {
    fun b(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
