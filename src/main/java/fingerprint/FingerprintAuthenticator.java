/*
 * Starts a fingerprint scan through the platform FingerprintManager. It converts the library's
 * CancellationSignal and FingerprintCrypto into their platform forms and routes results to a
 * FingerprintCallback through FingerprintCallbackAdapter. On a device without the fingerprint
 * feature, authenticate does nothing and the callback is never called.
 */
package fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthenticator {

    public final Context context;

    public FingerprintAuthenticator(Context context) {
        this.context = context;
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        // Returns null rather than throwing when the feature is missing, so callers must check the
        // result.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }else {
           return  context.getSystemService(FingerprintManager.class);
        }
    }

    public void authenticate(FingerprintCrypto fingerprintCrypto, CancellationSignal cancellationSignal, FingerprintCallback callback) {
        android.os.CancellationSignal signal = null;
        if (cancellationSignal != null) {
            // The platform signal is created once, lazily, and carries over an earlier cancel
            // request.
            signal = (android.os.CancellationSignal) cancellationSignal.getCancellationSignalObject();

        }


        FingerprintManager fingerprintManager = getFingerprintManager(context);
        // Stays null when no crypto holder is given or all of its fields are null, so the scan
        // then runs without a crypto object.
        FingerprintManager.CryptoObject cryptoObject = null;
        if (fingerprintManager != null) {

            if (fingerprintCrypto != null) {

                final Mac mac = fingerprintCrypto.mac;
                final Signature signature = fingerprintCrypto.signature;
                final Cipher cipher = fingerprintCrypto.cipher;

                // Only one object is wrapped, by priority: cipher, then signature, then mac.
                if (cipher != null) {
                   cryptoObject = new FingerprintManager.CryptoObject(cipher) ;
                } else if (signature != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(signature);
                } else if (mac != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(mac);
                }
            }
            fingerprintManager.authenticate(cryptoObject, signal, 0, new FingerprintCallbackAdapter(callback), null);
        }
    }
}
