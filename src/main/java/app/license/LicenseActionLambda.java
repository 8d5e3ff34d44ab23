/*
 * Zero-argument callback for the licence screen, with its behaviour picked by kind. Kind 0 builds
 * a view-model factory around the licence manager for the host activity. Any other kind closes the
 * activity.
 */
package app.license;

import android.app.Activity;

import app.chat2.AppViewModelFactory;

import com.renvotia.debtbuddyapp.licensing.LicenseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LicenseActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; LicenseContentLambda creates this with 1 to get the cancel
     * action.
     */
    public final int kind;
    public final LicenseActivity activity;

    public LicenseActionLambda(LicenseActivity licenseActivity, int kind) {
        this.kind = kind;
        this.activity = licenseActivity;
    }

    @Override
    public final Object invoke() {
        Activity host = this.activity;
        switch (this.kind) {
            case 0:
                return new AppViewModelFactory(LicenseManager.Companion.getInstance(host));
            default:
                // Closes the screen with a cancelled result
                host.setResult(0);
                host.finish();
                return Unit.INSTANCE;
        }
    }
}
