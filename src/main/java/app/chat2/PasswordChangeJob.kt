/*
 * Checks the passwords typed into the PasswordViewModel form and, if all pass, encrypts the new
 * one and hands it to onSuccess. Checks run in a fixed order (empty fields, current password,
 * length, confirmation), and the first failing one writes its message into the form state's error
 * and returns, so only one error is shown at a time.
 */
package app.chat2

import app.crypto.Crypto
import app.settings.SettingsUiState
import kotlinx.coroutines.flow.update

class PasswordChangeJob(
    private val viewModel: PasswordViewModel,
    private val onSuccess: (String) -> Unit,
    private val wrongPasswordMessage: String,
    private val shortPasswordMessage: String,
    private val mismatchMessage: String,
    private val successMessage: String
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = viewModel.formState.value
        val currentPassword = state.currentPassword
        val newPassword = state.newPassword
        val confirmPassword = state.confirmPassword
        
        // Validation
        if (currentPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
            viewModel.formState.update {
                it.copy(
                    error = "Bitte fülle alle Felder aus"
                )
            }
            return
        }
        
        // Verify current password
        if (currentPassword != viewModel.currentPassword) {
            // Compared in plain text with the password the view model decrypted at construction;
            // if that decryption failed, it is an empty string, which a non-empty entry never
            // matches.
            viewModel.formState.update {
                it.copy(
                    error = wrongPasswordMessage
                )
            }
            return
        }
        
        // Length counts UTF-16 chars, so "abc" (3) gets shortPasswordMessage, while "abcd" (4)
        // goes on to the confirmation check.
        if (newPassword.length < 4) {
            viewModel.formState.update {
                it.copy(
                    error = shortPasswordMessage
                )
            }
            return
        }
        
        if (newPassword != confirmPassword) {
            viewModel.formState.update {
                it.copy(
                    error = mismatchMessage
                )
            }
            return
        }
        
        viewModel.formState.update {
            it.copy(
                isLoading = true
            )
        }
        
        try {
            // Encrypt password
            val encryptedPassword = Crypto.encrypt(newPassword)
            
            // Pass the encrypted password on
            onSuccess(encryptedPassword)
            
            // Replaces the whole state with a fresh SettingsUiState that holds only the success
            // message, so the typed passwords are not kept.
            viewModel.formState.update {
                SettingsUiState(
                    message = successMessage
                )
            }
        } catch (e: Exception) {
            // Reached if Crypto.encrypt or onSuccess throws; the typed fields stay in place and
            // isLoading is set back to false.
            viewModel.formState.update {
                it.copy(
                    error = "Fehler beim Ändern des Passworts: ${e.message}",
                    isLoading = false
                )
            }
        }
    }
}
