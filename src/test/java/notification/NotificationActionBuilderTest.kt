/*
 * Checks that a notification action built from a title and a pending intent gets the open-on-phone
 * icon and keeps the intent instance. It must also start with empty extras, be enabled and
 * visible, and have an overlong title cut.
 */
package notification

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renvotia.debtbuddyapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationActionBuilderTest {
    @Test
    fun anActionOpensOnThePhoneWithItsTitleCutToTheLimit() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // FLAG_IMMUTABLE is passed because recent Android versions require a mutability flag when
        // a PendingIntent is created.
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val action = NotificationActionBuilder("x".repeat(6000), intent)

        assertEquals(R.drawable.common_full_open_on_phone, action.iconResId)
        // A 6000-character title is cut to 5120 characters.
        assertEquals(5120, action.mTitle.length)
        assertSame(intent, action.mIntent)
        assertTrue(action.mExtras.isEmpty && action.enabled && action.visible)
    }
}
