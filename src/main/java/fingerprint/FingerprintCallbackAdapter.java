/*
 * Bridges the platform fingerprint callback to a FingerprintCallback. Error, help and failure
 * calls pass straight through, and success is converted into a FingerprintResult.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {

    public final FingerprintCallback callback;

    public FingerprintCallbackAdapter(FingerprintCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authResult) {
        // Rewraps by the same priority the authenticator uses: cipher, then signature, then mac.
        // If the platform returns no crypto object, or none of its three is set, the result still
        // reaches the callback with a null crypto field.
        FingerprintCrypto cryptoObject = null;
        FingerprintManager.CryptoObject result = authResult.getCryptoObject();

        if (result != null) {
            if(result.getCipher() != null) {
                cryptoObject = new FingerprintCrypto(result.getCipher());
            } else if (result.getSignature() != null) {
                cryptoObject = new FingerprintCrypto(result.getSignature());
            } else if (result.getMac() != null) {
                cryptoObject = new FingerprintCrypto(result.getMac());
            }
        }

        FingerprintResult res =  new FingerprintResult(cryptoObject);
        callback.onAuthenticationSucceeded(res);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
