/*
 * Tests the password-change rules and flow, and the update check against a local UpdateServer.
 * serveUpdate writes update.json and an APK into a temporary folder and starts the server on a
 * free port. It then points the app at the server through the debtbuddy.update.url system
 * property. stopServer in @After stops the server and clears the property, so no later test
 * reaches a stopped server. Password tests go through PasswordViewModel and PasswordChangeJob
 * directly or through the settings UI. They then decrypt the stored value to check the new
 * password.
 */
package com.renvotia.debtbuddyapp

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.brivevia.AppUpdater
import app.brivevia.UiState
import app.chat2.PasswordChangeJob
import app.chat2.MainViewModel
import app.chat2.PasswordViewModel
import app.crypto.Crypto
import app.license.LicenseManager
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import updateserver.UpdateServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is set only by serveUpdate, so stopServer has nothing to stop in tests that serve no
     * update.
     */
    private var server: UpdateServer? = null

    @Before
    fun newLicenseManager() {
        LicenseManager.instance = null
    }

    @After
    fun stopServer() {
        server?.stop()
        System.clearProperty("debtbuddy.update.url")
    }

    /** Serves an update.json of the version, and its APK, from a folder of its own. */
    private fun serveUpdate(version: String) {
        val folder: Path = Files.createTempDirectory("updates")
        // $version is interpolated into the raw string, but {base} is left as literal text. The
        // download test expects the app to replace it with the server's base URL.
        Files.writeString(folder.resolve("update.json"), """{"version":"$version","changelog":"Schneller","apkUrl":"{base}/app.apk"}""")
        Files.writeString(folder.resolve("app.apk"), "APK-$version")
        // Port 0 lets the system choose a free port, so the URL is read from baseUrl() only after
        // the server has started.
        server = UpdateServer.start(folder, 0)
        System.setProperty("debtbuddy.update.url", server!!.baseUrl() + "/update.json")
    }

    private fun start() = compose.startApp()

    private fun login(password: String) = compose.logIn(password)

    @Test
    fun eachPasswordRuleRefusesWithItsMessage() = runTest {
        val viewModel = PasswordViewModel(Crypto.encrypt("1234"))
        var stored: Any? = null
        // The four strings are, in order, the messages for a wrong current password, a too-short
        // new one, a mismatch, and success, as the assertions show. The lambda captures what the
        // job saves.
        val change = PasswordChangeJob(viewModel, { stored = it }, "falsch", "zu kurz", "ungleich", "geändert")
        fun attempt(current: String, new: String, confirm: String) {
            viewModel.updateOldPassword(current)
            viewModel.updateNewPassword(new)
            viewModel.updateConfirmPassword(confirm)
        }

        // Empty new fields give a fixed message that is not one of those passed in.
        attempt("1234", "", ""); change(this)
        assertEquals("Bitte fülle alle Felder aus", viewModel.formState.value.error)
        attempt("9999", "abcd", "abcd"); change(this)
        assertEquals("falsch", viewModel.formState.value.error)
        // "abc" is refused as too short while "abcd" passes, so three characters are too few and
        // four are enough.
        attempt("1234", "abc", "abc"); change(this)
        assertEquals("zu kurz", viewModel.formState.value.error)
        attempt("1234", "abcd", "abce"); change(this)
        assertEquals("ungleich", viewModel.formState.value.error)
        // None of the failed attempts saved anything.
        assertEquals(null, stored)

        attempt("1234", "abcd", "abcd"); change(this)
        assertEquals("geändert", viewModel.formState.value.message)
        // The saved value is ciphertext, and decrypting it gives the new password.
        assertEquals("abcd", Crypto.decrypt(stored as String))
    }

    @Test
    fun aChangedPasswordUnlocksAndTheOldOneNoLonger() {
        val controller = start()
        login("1234")
        compose.onNodeWithContentDescription(context.getString(R.string.settings_title)).performClick()
        compose.waitForIdle()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("1234")
        // The Password semantics key is present while the field is masked, and the show-password
        // button removes it.
        fields[0].assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Password))
        compose.onAllNodesWithContentDescription(context.getString(R.string.settings_show_password))[0].performClick()
        fields[0].assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.Password))
        fields[1].performTextInput("geheim")
        fields[2].performTextInput("geheim")
        // The label appears on more than one node, and the second is the one clicked.
        compose.onAllNodesWithText(context.getString(R.string.settings_change_password))[1].performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Passwort geändert")).fetchSemanticsNodes().isNotEmpty() }

        // Stopping and then restarting the activity is expected to lock the app back to the login
        // screen.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        controller.start().resume()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Login")).fetchSemanticsNodes().isNotEmpty() }
        login("1234")
        // The old password now counts as one failed attempt.
        compose.onNodeWithText(context.getString(R.string.login_failed_attempts, 1)).assertExists()
        login("geheim")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Home")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theSettingsActivityOffersAFoundUpdateAndFinishesOnBack() {
        serveUpdate("2.0")
        // The settings activity is started on its own, without logging in first.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        compose.waitForText("Nach Updates suchen")
        compose.onNodeWithText("Nach Updates suchen").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(context.getString(R.string.settings_version_available, "2.0"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(context.getString(R.string.settings_later)).performClick()
        compose.onNodeWithContentDescription(context.getString(R.string.settings_back)).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aPasswordChangedInTheSettingsActivityReachesTheMainScreen() {
        // This view model is created before the change, and after the looper idles its state is
        // expected to hold the new encrypted password.
        val main = MainViewModel(context)
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // The screen is ready once the fields for the current, new and confirmed password are all
        // composed.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("1234")
        fields[1].performTextInput("geheim")
        fields[2].performTextInput("geheim")
        compose.onAllNodesWithText(context.getString(R.string.settings_change_password))[1].performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Passwort geändert")).fetchSemanticsNodes().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("geheim", Crypto.decrypt(main.stateHolder.value.password!!))
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndInstalled() {
        serveUpdate("2.0")
        // The offer of version 2.0 is expected to appear right after start, before any login.
        val activity = start().get()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(context.getString(R.string.settings_version_available, "2.0"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(context.getString(R.string.settings_download)).performClick()

        val apk = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        // The looper is idled inside the condition, so the download's main-thread callbacks run
        // while the test waits for the install intent.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent's data is a content URI under the authority asserted here.
        assertEquals("com.example.debtbuddyapp.fileprovider", install.data!!.authority)
        // The downloaded file must match the served APK contents byte for byte.
        assertEquals("APK-2.0", apk.readText())
        assertTrue(activity.appUpdater.statusFlow.value is UiState.DownloadComplete)
    }

    @Test
    fun theInstalledVersionIsUpToDateAndAServerErrorIsShown() {
        // The test expects version 1.0 to count as no newer than the installed version.
        serveUpdate("1.0")
        val activity = start().get()
        login("1234")
        compose.onNodeWithContentDescription(context.getString(R.string.settings_title)).performClick()
        compose.onNodeWithText("Nach Updates suchen").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(context.getString(R.string.settings_app_up_to_date))).fetchSemanticsNodes().isNotEmpty() }

        // No missing.json exists in the served folder, so this check fails with a server error.
        System.setProperty("debtbuddy.update.url", server!!.baseUrl() + "/missing.json")
        // A new AppUpdater is used, and it is expected to read the changed property when it
        // checks.
        val failing = AppUpdater()
        runBlocking { failing.checkForUpdate(activity) }
        assertTrue(failing.statusFlow.value is UiState.ErrorState)
    }
}
