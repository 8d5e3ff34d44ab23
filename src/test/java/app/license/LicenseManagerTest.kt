/*
 * Drives LicenseManager against real shared preferences under Robolectric: the first licence query
 * starts a seven-day trial by storing a flag and start time, partial days count as whole ones, the
 * trial ends after seven days, and keys that fail verification grant nothing.
 */
package app.license

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseManagerTest {
    /**
     * Milliseconds in one day, used to place the stored start time in the past.
     */
    private val day = 24 * 60 * 60 * 1000L
    private lateinit var manager: LicenseManager

    @Before
    fun setUp() {
        manager = LicenseManager(ApplicationProvider.getApplicationContext<Context>())
    }

    @Test
    fun firstLicenceQueryStartsSevenDayTrial() {
        val before = System.currentTimeMillis()
        assertFalse(manager.isTrialExpired())
        assertTrue(manager.hasLicenseOrTrial())
        assertTrue(manager.prefs.getBoolean("trial_activated", false))
        assertTrue(manager.prefs.getLong("first_start_time", 0) in before..System.currentTimeMillis())
        assertFalse(manager.hasProLicense())

        // A start one minute ago still leaves 7 days, because the partial day rounds up.
        manager.prefs.edit().putLong("first_start_time", System.currentTimeMillis() - 60_000).apply()
        assertEquals(7, manager.getRemainingTrialDays())
    }

    @Test
    fun partialDaysRoundUp() {
        manager.prefs.edit().putBoolean("trial_activated", true)
            .putLong("first_start_time", System.currentTimeMillis() - 5 * day - day / 2).apply()
        // 5.5 days elapsed leaves 1.5 days, which rounds up to 2.
        assertEquals(2, manager.getRemainingTrialDays())
        assertTrue(manager.hasLicenseOrTrial())
    }

    @Test
    fun trialExpiresAfterSevenDays() {
        // One millisecond past seven days leaves 0 days, so neither licence nor trial remains.
        manager.prefs.edit().putBoolean("trial_activated", true)
            .putLong("first_start_time", System.currentTimeMillis() - 7 * day - 1).apply()
        assertEquals(0, manager.getRemainingTrialDays())
        assertTrue(manager.isTrialExpired())
        assertFalse(manager.hasLicenseOrTrial())
    }

    @Test
    fun keysThatDoNotVerifyAreRefused() {
        assertFalse(manager.isValidLicenseKey("TRIAL-1234"))
        assertFalse(manager.isValidLicenseKey("PRO-ABCDEF12"))
        assertFalse(manager.isValidLicenseKey("PRO-00000000-EXTRA"))
        // hasProLicense checks the stored key itself, so a bad key written straight into the
        // preferences still grants nothing.
        manager.prefs.edit().putString("license_key", "PRO-00000000-EXTRA").apply()
        assertFalse(manager.hasProLicense())
    }

    @Test
    fun deviceIdIsStable() {
        val id = manager.getDeviceId()
        assertEquals(16, id.length)
        assertEquals(id, LicenseManager(ApplicationProvider.getApplicationContext<Context>()).getDeviceId())
    }
}
