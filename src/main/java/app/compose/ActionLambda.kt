/*
 * Runs the branch chosen by the constructor index on each invoke call. Branches that read the
 * input cast it first, so an input of the wrong type throws ClassCastException. The no-op, random
 * and null-test branches accept any input.
 */
package app.compose

import android.util.Log
import androidx.datastore.core.CorruptionException
import app.ui.screens2.m0_2
import kotlin.random.Random
import kotlinx.serialization.json.JsonElement
import zc.y_2

/** Shared single-argument callbacks; [index] selects the behaviour. */
@Suppress("UNCHECKED_CAST")
class ActionLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (index) {
            // No-op callbacks
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> {
                val builder = input as md.a_2
                md.a_2.a(builder, "JsonPrimitive", pd.i(m0_2(2)))
                md.a_2.a(builder, "JsonNull", pd.i(m0_2(3)))
                md.a_2.a(builder, "JsonLiteral", pd.i(m0_2(4)))
                md.a_2.a(builder, "JsonObject", pd.i(m0_2(5)))
                md.a_2.a(builder, "JsonArray", pd.i(m0_2(6)))
                Unit
            }
            5 -> {
                // Yields the key, then ':', then the element's string form. The key is passed
                // through qd.q_2.a first.
                val (key, value) = input as Map.Entry<String, JsonElement>
                val builder = StringBuilder()
                qd.q_2.a(builder, key)
                builder.append(':').append(value).toString()
            }
            6 -> {
                val e = input as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", e)
                // Logs the exception as a warning, then returns xa.h_2.b for every corruption.
                xa.h_2.b
            }
            // Random value of at least 65536
            7 -> Random.nextInt(2147418112) + 65536
            8 -> input == null
            // Formats the byte as two lowercase hex digits. For example, 10 gives "0a" and a
            // negative byte such as -1 gives "ff".
            9 -> String.format("%02x", input as Byte)
            10 -> String.format("%02x", input as Byte)
            else -> {
                val element = input as fc.f_2
                if (element is y_2) element else null
            }
        }
    }
}
