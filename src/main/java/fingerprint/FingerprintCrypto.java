/*
 * Holds exactly one of a Cipher, Signature or Mac. Each constructor sets its own field and leaves
 * the other two null, so readers can test the fields in turn.
 */
package fingerprint;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintCrypto {
    public final Cipher cipher;
    public final Signature signature;
    public final Mac mac;

    public FingerprintCrypto(Signature signature) {
        this.signature = signature;
        cipher = null;
        mac = null;
    }

    public FingerprintCrypto(Cipher cipher) {
        this.cipher = cipher;
        signature = null;
        mac = null;
    }

    public FingerprintCrypto(Mac mac) {
        this.mac = mac;
        cipher = null;
        signature = null;
    }
}
