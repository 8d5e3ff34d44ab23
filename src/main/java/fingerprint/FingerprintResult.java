/*
 * Success result; crypto is null when the scan used no crypto object.
 */
package fingerprint;

public final class FingerprintResult {

    public final FingerprintCrypto crypto;

    public FingerprintResult(FingerprintCrypto crypto) {
        this.crypto = crypto;
    }
}
