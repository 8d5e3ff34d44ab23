package app.license;

import androidx.lifecycle.v0_2;

import app.chat.MutableStateFlow;
import app.chat.ReadOnlyState;
import app.chat.StateFlows;

public final class LicenseViewModel extends v0_2 {
    public final LicenseInfo repository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyState uiState;

    public LicenseViewModel(LicenseInfo licenseInfo) {
        this.repository = licenseInfo;
        LicenseManager licenseManager;
        // The repository must actually be a LicenseManager, or the cast throws. The key starts
        // empty, and trial status and device id are read once at construction.
        this.mutableState = StateFlows.create(new LicenseUiState("", (licenseManager = (LicenseManager) licenseInfo).isTrialExpired(), licenseManager.getRemainingTrialDays(), licenseManager.getDeviceId(), null, null));
        // Exposes the mutable state read-only.
        this.uiState = new ReadOnlyState(this.mutableState);
    }
}
