/*
 * Checks that the compat wrapper copies the touch position, progress and swipe edge from a
 * platform back event and prints them in a fixed format.
 */
package compat

import android.app.Application
import android.window.BackEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackEventCompatTest {
    @Test
    fun copiesTheGestureAndDescribesIt() {
        val event = BackEventCompat(BackEvent(12f, 34f, 0.5f, BackEvent.EDGE_RIGHT))
        assertEquals(0.5f, event.progress)
        // EDGE_RIGHT prints as its integer value 1.
        assertEquals("BackEventCompat{touchX=12.0, touchY=34.0, progress=0.5, swipeEdge=1}", event.toString())
    }
}
