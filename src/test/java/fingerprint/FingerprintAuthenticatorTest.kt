/*
 * Checks the fingerprint authenticator against Robolectric's fake fingerprint service. With the
 * hardware feature on, authenticate registers the callback with the system manager. The shadow
 * then replays a failure and then a success, which must reach the callback in that order, with the
 * original cipher inside the result. With the feature off, no manager is found and no callback
 * fires.
 */
package fingerprint

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import androidx.core.os.CancellationSignal
import androidx.test.core.app.ApplicationProvider
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerprintAuthenticatorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Records each callback as a name in call order and keeps the success result, so its crypto
     * object can be checked afterwards.
     */
    private class Recorder : FingerprintCallback() {
        val events = mutableListOf<String>()
        var result: FingerprintResult? = null
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) { events += "error" }
        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) { events += "help" }
        override fun onAuthenticationSucceeded(result: FingerprintResult) { events += "succeeded"; this.result = result }
        override fun onAuthenticationFailed() { events += "failed" }
    }

    @Test
    fun aRecognisedFingerHandsTheCipherBackAndAFailureIsReported() {
        // Declaring the feature makes the system fingerprint manager available to the
        // authenticator.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val manager = context.getSystemService(FingerprintManager::class.java)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val recorder = Recorder()

        FingerprintAuthenticator(context).authenticate(FingerprintCrypto(cipher), CancellationSignal(), recorder)
        // The shadow drives the callbacks that authenticate registered, so its events only reach
        // the recorder after that call.
        val shadow = Shadow.extract<ShadowFingerprintManager>(manager)
        shadow.authenticationFails()
        shadow.authenticationSucceeds()

        assertEquals(listOf("failed", "succeeded"), recorder.events)
        // The cipher passed in must come back as the very same instance.
        assertSame(cipher, recorder.result!!.crypto.cipher)
    }

    @Test
    fun withoutFingerprintHardwareNothingHappens() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, false)
        assertNull(FingerprintAuthenticator.getFingerprintManager(context))
        val recorder = Recorder()
        // A null crypto object and a null cancellation signal are accepted here, and no callback
        // fires.
        FingerprintAuthenticator(context).authenticate(null, null, recorder)
        assertEquals(emptyList<String>(), recorder.events)
    }
}
