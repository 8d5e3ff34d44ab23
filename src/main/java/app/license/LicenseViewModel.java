/*
 * Holds the licence screen state as a StateFlow of LicenseUiState and changes it in two ways:
 * updateLicenseKey stores the typed text and clears any earlier error and result, and
 * activateLicense checks the key and records success or failure. The starting state takes the
 * trial-expired flag, remaining trial days and device id from the licence manager.
 */
package app.license;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LicenseViewModel extends ViewModel {
    public final LicenseInfo repository;
    public final MutableStateFlow mutableState;
    public final StateFlow uiState;

    public LicenseViewModel(LicenseInfo licenseInfo) {
        this.repository = licenseInfo;
        LicenseManager licenseManager;
        // The repository must be a LicenseManager; any other LicenseInfo makes this cast throw
        // ClassCastException.
        this.mutableState = StateFlowKt.MutableStateFlow(new LicenseUiState("", (licenseManager = (LicenseManager) licenseInfo).isTrialExpired(), licenseManager.getRemainingTrialDays(), licenseManager.getDeviceId(), null, null));
        this.uiState = FlowKt.asStateFlow(this.mutableState);
    }

    public final void updateLicenseKey(String key) {
        LicenseUiState state = (LicenseUiState) mutableState.getValue();
        mutableState.setValue(state.copy(key, state.isTrialExpired(), state.getRemainingTrialDays(), state.getDeviceId(), null, null));
    }

    /**
     * A valid key is saved as the licence; otherwise the reason is shown and nothing is saved.
     */
    public final void activateLicense() {
        LicenseManager licenseManager = (LicenseManager) repository;
        LicenseUiState state = (LicenseUiState) mutableState.getValue();
        String key = state.getLicenseKey().trim();
        KeyType error = null;
        // The format check runs first: PRO-0A1B2C3D-XYZ passes, while lowercase hex digits or a
        // missing third segment fail before the manager is asked.
        if (!key.matches("PRO-[0-9A-F]{8}-[^-]+")) {
            error = KeyType.INVALID_FORMAT;
        } else if (!licenseManager.isValidLicenseKey(key)) {
            error = KeyType.INVALID_KEY;
        }
        if (error == null) {
            licenseManager.getPrefs().edit().putString("license_key", key).apply();
            // Saves the trimmed key, and success also clears the trial-expired flag.
            mutableState.setValue(state.copy(key, false, state.getRemainingTrialDays(), state.getDeviceId(), null, SuccessState.Instance));
        } else {
            // On failure the key is kept as typed, untrimmed, so the field still shows the user's
            // input.
            mutableState.setValue(state.copy(state.getLicenseKey(), state.isTrialExpired(), state.getRemainingTrialDays(), state.getDeviceId(), error, FailedState.Instance));
        }
    }
}
