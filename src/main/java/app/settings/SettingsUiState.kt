package app.settings

/**
 * The change-password form: the three fields, whether each is shown in clear, and the outcome
 * (an empty error or message shows nothing).
 */
data class SettingsUiState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    @JvmField val passwordVisible: Boolean = false,
    @JvmField val newPasswordVisible: Boolean = false,
    @JvmField val confirmPasswordVisible: Boolean = false,
    val error: String = "",
    val isLoading: Boolean = false,
    val message: String = "",
)
