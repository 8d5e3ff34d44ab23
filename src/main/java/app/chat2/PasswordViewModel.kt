package app.chat2

import androidx.lifecycle.ViewModel
import app.crypto.Crypto
import app.settings.SettingsUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PasswordViewModel(
    currentEncryptedPassword: String
) : ViewModel() {
    val formState = kotlinx.coroutines.flow.MutableStateFlow(SettingsUiState())
    val formStateFlow: StateFlow<SettingsUiState> = formState.asStateFlow()
    
    // Decrypt current password
    val currentPassword: String = try {
        // On decryption failure this is empty. PasswordChangeJob rejects an empty current entry
        // first, so no input then matches.
        Crypto.decrypt(currentEncryptedPassword)
    } catch (e: Exception) {
        ""
    }
}
