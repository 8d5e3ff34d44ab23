/*
 * Receives the four fingerprint outcomes in library types, forwarded by FingerprintCallbackAdapter
 * from the platform callback.
 */
package fingerprint;

public abstract class FingerprintCallback {
    public abstract void onAuthenticationError(int errorCode, CharSequence errString);
    public abstract void onAuthenticationHelp(int helpCode, CharSequence helpString);
    public abstract void onAuthenticationSucceeded(FingerprintResult result);
    public abstract void onAuthenticationFailed();
}
