/*
 * Shows a strong-biometric prompt on the activity when invoked. Success clears errorMessage and
 * calls onLogin. Any error except the user's cancel or the negative button writes the system's
 * message into errorMessage.
 */
package app.ui.screens2

import android.content.Context
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.renvotia.debtbuddyapp.R

/**
 * Opens the fingerprint prompt on the activity; a recognised finger unlocks, an error other than
 * the user's own cancel is shown under the password field.
 */
class BiometricLoginAction(
    private val activity: FragmentActivity?,
    private val canBiometrics: Boolean,
    private val owner: LifecycleOwner,
    private val context: Context,
    private val onLogin: () -> Unit,
    private val errorMessage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Does nothing without biometric support or an activity, because the prompt needs a
        // FragmentActivity host.
        if (!canBiometrics || activity == null) return
        // Also skipped unless the owner is at least STARTED, so a call made from the background
        // shows nothing.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                errorMessage.value = ""
                onLogin()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Both codes are the user's own choice; the negative button is the one labelled to
                // log in with a password.
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    errorMessage.value = errString.toString()
                }
            }
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setNegativeButtonText(context.getString(R.string.login_with_password))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()
        // The main executor delivers the callbacks on the main thread, where the Compose state is
        // written.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(context), callback).authenticate(promptInfo)
    }
}
