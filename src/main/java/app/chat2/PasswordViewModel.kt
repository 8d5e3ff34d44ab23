/*
 * Holds the password-change form as a StateFlow of SettingsUiState, along with the current
 * password, which is decrypted once at construction for PasswordChangeJob to compare against.
 */
package app.chat2

import androidx.lifecycle.ViewModel
import app.crypto.Crypto
import app.settings.SettingsUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PasswordViewModel(
    currentEncryptedPassword: String
) : ViewModel() {
    val formState = kotlinx.coroutines.flow.MutableStateFlow(SettingsUiState())
    val formStateFlow: StateFlow<SettingsUiState> = formState.asStateFlow()
    
    // Decrypt current password
    val currentPassword: String = try {
        // Any decryption exception leaves currentPassword as an empty string instead of failing
        // construction.
        Crypto.decrypt(currentEncryptedPassword)
    } catch (e: Exception) {
        ""
    }

    /**
     * Each field edit also sets error and message to empty strings, clearing the feedback from the
     * last attempt; the toggles below each flip a single visibility flag.
     */
    fun updateOldPassword(text: String) = formState.update { it.copy(currentPassword = text, error = "", message = "") }

    fun updateNewPassword(text: String) = formState.update { it.copy(newPassword = text, error = "", message = "") }

    fun updateConfirmPassword(text: String) = formState.update { it.copy(confirmPassword = text, error = "", message = "") }

    fun toggleOldPasswordVisibility() = formState.update { it.copy(passwordVisible = !it.passwordVisible) }

    fun toggleNewPasswordVisibility() = formState.update { it.copy(newPasswordVisible = !it.newPasswordVisible) }

    fun toggleConfirmPasswordVisibility() = formState.update { it.copy(confirmPasswordVisible = !it.confirmPasswordVisible) }
}
