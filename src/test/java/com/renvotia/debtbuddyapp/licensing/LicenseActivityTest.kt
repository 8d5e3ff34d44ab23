/*
 * Drives the licensing screen under Robolectric and Compose. Each test seeds the trial state in
 * shared preferences, builds the activity and waits for its activate button. It then types keys or
 * taps buttons and checks the on-screen messages, the stored license key and the intent the
 * activity starts. The order matters: the singleton manager is cleared first, the preferences are
 * written next, and only then is the activity built, so a fresh manager reads them.
 */
package com.renvotia.debtbuddyapp.licensing

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.license.KeyType
import app.license.LicenseManager
import com.renvotia.debtbuddyapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LicenseActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun newLicenseManager() {
        // Clearing the singleton keeps one test's manager and its cached state from carrying over
        // into the next test.
        LicenseManager.instance = null
    }

    private fun startTrial(daysAgo: Long) {
        context.getSharedPreferences("license_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("trial_activated", true)
            .putLong("first_start_time", System.currentTimeMillis() - daysAgo * day - 60_000).apply()
    }

    private fun open() = Robolectric.buildActivity(LicenseActivity::class.java).setup().get().also {
        // The activity composes asynchronously, so this blocks for up to ten seconds until a node
        // labelled "Aktivieren" exists, before any interaction.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Aktivieren")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun activate(key: String) {
        compose.onNode(hasSetTextAction()).performTextInput(key)
        compose.onNodeWithText("Aktivieren").performClick()
        compose.waitForIdle()
    }

    @Test
    fun malformedAndUnverifiedKeysAreRefusedAndNotSaved() {
        startTrial(daysAgo = 2)
        val activity = open()
        val prefs = LicenseManager.getInstance(context).prefs

        activate("PRO-1234")
        compose.onNodeWithText(KeyType.INVALID_FORMAT.message).assertExists()
        assertNull(prefs.getString("license_key", null))

        // This input passes the format check but fails verification, so a different message
        // appears and the stored key stays null.
        compose.onNode(hasSetTextAction()).performTextInput("5678-EXTRA")
        compose.onNodeWithText("Aktivieren").performClick()
        compose.waitForIdle()
        compose.onNodeWithText(KeyType.INVALID_KEY.message).assertExists()
        assertNull(prefs.getString("license_key", null))
        // A refused key must leave the activity open.
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun trialDaysLeftAndBuyOpensThePaymentPageForThisDevice() {
        startTrial(daysAgo = 2)
        val activity = open()
        compose.onNodeWithText(context.getString(R.string.trial_days_left, 5)).assertExists()

        // More than one node carries the buy label, and index 1 selects the second of them.
        compose.onAllNodes(hasText(context.getString(R.string.buy_pro_license)))[1].performClick()
        // Robolectric records the started intent instead of launching anything, so it can be
        // inspected here.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The payment link must carry this device's id as its deviceId query parameter.
        assertEquals(LicenseManager.getInstance(context).getDeviceId(), intent.data!!.getQueryParameter("deviceId"))
    }

    @Test
    fun expiredTrialIsShown() {
        startTrial(daysAgo = 8)
        open()
        compose.onNodeWithText(context.getString(R.string.trial_expired)).assertExists()
    }
}
