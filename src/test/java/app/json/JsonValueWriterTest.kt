/*
 * Exercises the roles JsonValueWriter takes on with its different constructors: writing quoted,
 * escaped JSON values into a JsonCharWriter, joining ints into a StringBuilder, deciding text
 * direction by the first strong character, reporting fling velocity the handler left unused, and
 * finishing a sign-in activity with its stored result.
 */
package app.json

import android.app.Application
import android.content.Intent
import app.bidi.DirectionAlgorithm
import app.fling.FlingHandler
import app.signin.SignInActivityHolder
import app.velocity.FlingVelocity
import app.writer.JsonCharWriter
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonValueWriterTest {
    @Test
    fun stringsAreQuotedAndEscaped() {
        val out = JsonCharWriter()
        val writer = JsonValueWriter(out, 0)
        writer.writeString("ab")
        writer.writeChar(',')
        writer.writeString("say \"hi\"\n\u0001" + "x".repeat(200))
        writer.writeChar(',')
        writer.writeInt(-7)
        assertEquals("\"ab\",\"say \\\"hi\\\"\\n\\u0001" + "x".repeat(200) + "\",-7", out.toString())
    }

    @Test
    fun intsAreJoinedWithCommas() {
        val sb = StringBuilder()
        val joiner = JsonValueWriter(sb, 4)
        listOf(1, 2, 3).forEach { joiner.onValue(object : ValueSource {}, it) }
        // A comma and a space go only between values, so three values give two separators.
        assertEquals("1, 2, 3", sb.toString())
    }

    @Test
    fun theFirstStrongCharacterDecidesTheDirection() {
        val firstStrong = JsonValueWriter(object : DirectionAlgorithm {}, false)
        // In this test the first argument bounds the scan: 4 reaches the Hebrew letter at index 3,
        // while 3 stops at the space before it, finds no strong character, and the constructor's
        // boolean decides.
        assertTrue(firstStrong.isRightToLeft(4, "12 \u05d0b"))
        assertFalse(firstStrong.isRightToLeft(3, "12 \u05d0b"))
        assertTrue(JsonValueWriter(object : DirectionAlgorithm {}, true).isRightToLeft(2, "12"))
    }

    @Test
    fun flingRemainingIsWhatTheHandlerDidNotUse() = runBlocking {
        val half = FlingHandler { FlingVelocity(java.lang.Float.floatToRawIntBits(1f).toLong() shl 32) }
        // x sits as float bits in the high 32 bits; the handler uses 1 of the 3 available, leaving
        // 2.
        val remaining = JsonValueWriter(half, 3).flingRemaining(FlingVelocity(0L), FlingVelocity(java.lang.Float.floatToRawIntBits(3f).toLong() shl 32))
        assertEquals(2f, remaining.x)
    }

    @Test
    fun aChangeFinishesTheSignInActivityWithItsResult() {
        val activity = Robolectric.buildActivity(SignInHubActivity::class.java).setup().get()
        activity.K = 5
        activity.L = Intent("done")
        JsonValueWriter(null, SignInActivityHolder(activity)).onChanged(null)
        assertTrue(activity.isFinishing)
        assertEquals(5, shadowOf(activity).resultCode)
        assertEquals("done", shadowOf(activity).resultIntent.action)
    }
}
