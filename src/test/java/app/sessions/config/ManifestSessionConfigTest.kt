/*
 * Checks that ManifestSessionConfig reads the sessions switch, restart timeout and sampling rate
 * from the application's manifest meta-data, and returns null for each when that meta-data is
 * absent.
 */
package app.sessions.config

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestSessionConfigTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun valuesComeFromTheManifestMetaDataAndAreNullWithoutIt() {
        val absent = ManifestSessionConfig(context)
        assertNull(absent.sessionsEnabled)
        assertNull(absent.getSessionRestartTimeout())
        assertNull(absent.samplingRate)

        // Meta-data is replaced through Robolectric's package shadow, and a fresh
        // ManifestSessionConfig is built afterwards to read it.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putBoolean("firebase_sessions_enabled", false)
                putInt("firebase_sessions_sessions_restart_timeout", 1800)
                putDouble("firebase_sessions_sampling_rate", 0.25)
            }
        val present = ManifestSessionConfig(context)
        assertEquals(false, present.sessionsEnabled)
        // The timeout is given in seconds: 1800 comes back as a Duration of 30 minutes.
        assertEquals(30.minutes, present.getSessionRestartTimeout())
        // The sampling rate is a double compared with zero tolerance.
        assertEquals(0.25, present.samplingRate!!, 0.0)
    }
}
