/*
 * Runs the login screen end to end under Robolectric with one stored person: the right password
 * loads the data and stopping the activity locks it again, wrong passwords are counted and the
 * third deletes the stored file, unreadable data stays locked and untouched, and a successful
 * fingerprint prompt unlocks as well.
 */
package app.ui.screens2

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.chat2.AppViewModelFactory
import app.chat2.MainViewModel
import app.license.LicenseManager
import com.renvotia.debtbuddyapp.MainActivity
import com.renvotia.debtbuddyapp.logIn
import com.renvotia.debtbuddyapp.startApp
import com.renvotia.debtbuddyapp.storeSecureData
import com.renvotia.debtbuddyapp.waitForText
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.SecureData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The file storeSecureData writes; whether it still exists shows whether the data was deleted.
     */
    private val secureFile get() = File(context.filesDir, "secure_data.bin")

    @Before
    fun storeOnePerson() {
        // Clears the LicenseManager singleton so no licence state carries over between tests.
        LicenseManager.instance = null
        storeSecureData(context, SecureData(persons = listOf(Person(name = "Anna"))))
    }

    private fun start() = compose.startApp()

    private fun waitForText(text: String) = compose.waitForText(text)

    private fun viewModel(controller: ActivityController<MainActivity>) =
        ViewModelProvider(controller.get(), AppViewModelFactory(context))[MainViewModel::class.java]

    private fun typeAndLogin(password: String) = compose.logIn(password)

    @Test
    fun rightPasswordUnlocksTheDataAndStoppingLocksIt() {
        val controller = start()
        typeAndLogin("1234")
        waitForText("Home")
        assertEquals(listOf("Anna"), viewModel(controller).stateHolder.value.people.map { it.name })

        // Pausing and stopping locks: once the main looper runs pending work, loaded is false and
        // the people list is empty.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel(controller).stateHolder.value.isLoaded)
        assertTrue(viewModel(controller).stateHolder.value.people.isEmpty())
        controller.start().resume()
        // Starting again must show the login screen, not home.
        waitForText("Login")
    }

    @Test
    fun wrongPasswordCountsTheAttemptAndKeepsTheLock() {
        val controller = start()
        typeAndLogin("0000")
        // The failure text comes from the string resource with the attempt count, 1 and then 2.
        compose.onNodeWithText(context.getString(R.string.login_failed_attempts, 1)).assertExists()
        typeAndLogin("1111")
        compose.onNodeWithText(context.getString(R.string.login_failed_attempts, 2)).assertExists()
        assertFalse(viewModel(controller).stateHolder.value.isLoaded)
        assertTrue(secureFile.exists())
    }

    @Test
    fun thirdWrongPasswordDeletesTheData() {
        val controller = start()
        // Three wrong attempts remove the file; the right password then still leads home, but with
        // no people.
        repeat(3) { typeAndLogin("0000") }
        assertFalse(secureFile.exists())

        typeAndLogin("1234")
        waitForText("Home")
        assertTrue(viewModel(controller).stateHolder.value.people.isEmpty())
    }

    @Test
    fun unreadableDataStaysLockedAndIsKept() {
        // Content that cannot be read as stored data; after a login it must stay unchanged and a
        // toast must report it.
        secureFile.writeText("unlesbar")
        val controller = start()
        typeAndLogin("1234")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel(controller).stateHolder.value.isLoaded)
        assertEquals("unlesbar", secureFile.readText())
        assertEquals("Die gespeicherten Daten können nicht gelesen werden", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recognisedFingerprintUnlocks() {
        val controller = start()
        // Waits up to 10 seconds for the biometric prompt the screen raises on start, then has
        // Robolectric's shadow report success.
        compose.waitUntil(10_000) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        waitForText("Home")
        assertEquals(listOf("Anna"), viewModel(controller).stateHolder.value.people.map { it.name })
    }
}
