/*
 * Immutable state for the license screen: the entered key, trial status, device ID, and validation
 * or activation outcomes.
 */
package app.license

data class LicenseUiState(
    // Eingaben
    val licenseKey: String,

    // Lizenzstatus
    val isTrialExpired: Boolean,
    val remainingTrialDays: Int,

    // Technische Infos
    val deviceId: String,

    // Fehler & Aktivierungsstatus
    val validationError: KeyType?,
    val activationResult: ActivationResult?
)
