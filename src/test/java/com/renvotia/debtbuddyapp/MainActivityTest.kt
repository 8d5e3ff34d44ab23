/*
 * Tests MainActivity's start-up paths: a normal launch reaching the login screen, an expired
 * trial, and a device flagged as rooted. Each test sets its preferences or build tags before
 * buildActivity, because the checks run while the activity is set up. The security check runs on
 * Dispatchers.IO, so waitFor alternates idling the main looper with short sleeps. It stops when
 * the condition holds and throws "timed out" after ten seconds.
 */
package com.renvotia.debtbuddyapp

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.license.LicenseManager
import com.renvotia.debtbuddyapp.licensing.LicenseActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The licence manager is a process singleton; each test has a new application and preferences. */
    @Before
    fun newLicenseManager() {
        LicenseManager.instance = null
    }

    /** Runs the main looper until the condition holds; the security check runs on Dispatchers.IO. */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is ten seconds of wall-clock time, so a condition that never holds fails
        // with IllegalStateException instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs whatever the background check posted back to the main thread, such as
            // showing a dialog.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the IO thread time to make progress between idles.
            Thread.sleep(10)
        }
    }

    @Test
    fun startReachesTheLoginScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Login")).fetchSemanticsNodes().isNotEmpty() }
        // On a fresh install, the login screen is expected to show the initial-password hint.
        compose.onNodeWithText(context.getString(R.string.settings_initial_password_hint)).assertExists()
    }

    @Test
    fun expiredTrialShowsTheDialogAndItsButtonsWork() {
        // 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms puts the first start eight days back, which the
        // test expects to be past the trial period.
        context.getSharedPreferences("license_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("trial_activated", true)
            .putLong("first_start_time", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(context.getString(R.string.trial_expired_title), shadowOf(dialog).title)
        // The dialog must not be cancelable, so back or a tap outside cannot skip the choice.
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The licence screen is expected to be started for a result, so the test reads
        // nextStartedActivityForResult.
        assertEquals(LicenseActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The negative button is expected to finish the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rootedDeviceWipesTheSecureDataAndPreferences() {
        // The contents don't matter; the test checks only that the file gets deleted.
        val secureFile = File(context.filesDir, "secure_data.bin").apply { writeText("verschlüsselt") }
        val prefs = context.getSharedPreferences("brivevia_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("encrypted_password", "x").apply()
        // The test relies on the app's root check treating the test-keys build tag as a rooted
        // device.
        ShadowBuild.setTags("test-keys")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { !secureFile.exists() }

        assertNotNull(activity)
        // Every entry in brivevia_prefs must be gone, not only the password.
        assertTrue(prefs.all.isEmpty())
        // Finishing may happen after the wipe, so the test waits a second time.
        waitFor { activity.isFinishing }
    }
}
