/*
 * Decides license status from one private SharedPreferences file holding a cached device ID, the
 * entered key and the trial start. A PRO key passes when an HMAC over the device ID and the key's
 * last segment matches the key's middle segment, which ties each key to one device ID. The first
 * hasLicenseOrTrial call that finds no valid key starts a seven-day trial. The other trial queries
 * only read the stored start time. The companion keeps the shared instance.
 */
package app.license

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

class LicenseManager(context: Context) : LicenseInfo {
    /**
     * Inheriting the factory lets callers write LicenseManager.getInstance(context).
     */
    companion object : LicenseManagerFactory() {
        @Volatile
        @JvmField
        var instance: LicenseManager? = null

        /**
         * Berechnet HMAC-SHA256 für einen gegebenen String.
         */
        @JvmStatic
        fun hmacSha256(data: String): String {
            // Returns 64 lowercase hex characters; callers shorten it with take(), to 16 for the
            // device ID and 8 for key signatures.
            val mac = Mac.getInstance("HmacSHA256")
            val keySpec = SecretKeySpec(
                "LICENSE_HMAC_KEY_PLACEHOLDER".toByteArray(),
                "HmacSHA256"
            )
            mac.init(keySpec)
            val hash = mac.doFinal(data.toByteArray())
            return hash.joinToString("") { "%02x".format(it) }
        }

    }

    val prefs: SharedPreferences =
        context.getSharedPreferences("license_prefs", Context.MODE_PRIVATE)

    val appContext = context.applicationContext


    /**
     * Generiert eine eindeutige Geräte-ID.
     * Die ID wird nach der ersten Berechnung in den Preferences zwischengespeichert.
     */
    fun getDeviceId(): String {
        // Once stored, the ID is returned unchanged, so later Build or package changes don't alter
        // it and keys issued for it keep matching.
        val existingId = prefs.getString("device_id", null)
        if (existingId != null) return existingId

        val fallbackSource = Build.BOARD + Build.BRAND +
                Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(fallbackSource.toByteArray())
        // Joins the first 16 hex characters of the SHA-256 digest with the package name, so the
        // same device yields a different ID per app package.
        val hex = digest.fold("") { str, it -> str + "%02x".format(it) }.take(16) +
                ":" + appContext.packageName
        val deviceId = hmacSha256(hex).take(16)

        prefs.edit { putString("device_id", deviceId) }
        return deviceId
    }


    /**
     * Prüft ob ein gültiger PRO-Lizenzschlüssel vorhanden ist.
     */
    override fun hasProLicense(): Boolean {
        val savedKey = prefs.getString("license_key", null)
        // A missing key, or one without the PRO- prefix, fails before any HMAC work.
        return savedKey != null &&
                savedKey.startsWith("PRO-") &&
                isValidLicenseKey(savedKey)
    }

    /**
     * Prüft ob der Benutzer entweder einen PRO-Lizenzschlüssel oder einen gültigen Test-Zugang hat.
     */

    override fun hasLicenseOrTrial(): Boolean {
        // 1. Pro-Lizenz prüfen
        val savedKey = prefs.getString("license_key", null)
        if (savedKey != null && savedKey.startsWith("PRO-") && isValidLicenseKey(savedKey)) {
            return true
        }

        // 2. Auto Trial aktivieren beim ersten Start
        val trialActivated = prefs.getBoolean("trial_activated", false)
        // Only the first call writes the start time; later calls find trial_activated true and
        // keep the original start, so the window is never extended.
        if (!trialActivated) {
            val now = System.currentTimeMillis()
            prefs.edit {
                putBoolean("trial_activated", true)
                    .putLong("first_start_time", now)
            }
            Timber.tag("LicenseManager").i("Auto Trial-Lizenz aktiviert für 7 Tage")
        }

        // 3. Trial prüfen
        val startTime = prefs.getLong("first_start_time", 0L)
        if (startTime == 0L) return false

        val trialEnd = startTime + 7 * 24 * 60 * 60 * 1000L // 7 Tage in Millisekunden
        val isValid = System.currentTimeMillis() < trialEnd

        // The logged day count uses plain division without the +1 of getRemainingTrialDays, so
        // with 6.5 days left it logs 6 where that method returns 7.
        Timber.tag("LicenseManager").d(
            "Trial valid: $isValid, Days remaining: ${(trialEnd - System.currentTimeMillis()) / (24 * 60 * 60 * 1000L)}"
        )

        return isValid
    }

    /**
     * Prüft ob die Testversion abgelaufen ist.
     */
    override fun isTrialExpired(): Boolean {
        // Unlike hasLicenseOrTrial, this never starts the trial, so before that first call it
        // reports not expired.
        val trialActivated = prefs.getBoolean("trial_activated", false)
        if (!trialActivated) return false // Trial wurde noch nicht aktiviert

        val remainingDays = getRemainingTrialDays()
        return remainingDays <= 0
    }

    /**
     * Berechnet die verbleibenden Test-Tage.
     */
    override fun getRemainingTrialDays(): Int {
        val startTime = prefs.getLong("first_start_time", 0L)
        if (startTime == 0L) return 0

        val trialEnd = startTime + 7 * 24 * 60 * 60 * 1000L // 7 Tage
        val remaining = trialEnd - System.currentTimeMillis()

        // Partial days round up: 1 ms left gives 0 + 1 = 1, and 561,600,000 ms (6.5 days) gives 6
        // + 1 = 7; at or past the end it returns 0.
        return if (remaining > 0) {
            (remaining / (24 * 60 * 60 * 1000)).toInt() + 1
        } else {
            0
        }
    }

    /**
     * Validiert einen Lizenzschlüssel.
     */
    fun isValidLicenseKey(key: String): Boolean {
        // Any exception, such as the HMAC setup failing, is logged and counted as an invalid key.
        return try {
            when {
                key.startsWith("PRO-") -> {
                    verifyProKey(key)
                }
                else -> {
                    Timber.tag("LicenseManager").w("Unbekannter Lizenztyp: $key")
                    false
                }
            }
        } catch (e: Exception) {
            Timber.tag("LicenseManager").e(e, "Error validating license key")
            false
        }
    }

    /**
     * Verifiziert einen PRO-Lizenzschlüssel.
     * Format: PRO-{HMAC-SHA256, 8 Zeichen}-{Zusatzdaten}
     */

    fun verifyProKey(key: String): Boolean {
        val parts = key.split("-")
        // Splitting on every hyphen forbids one inside the extra data: PRO-1A2B3C4D-XYZ gives
        // three parts, while PRO-1A2B3C4D-X-Y gives four and fails.
        if (parts.size != 3) return false

        val deviceId = getDeviceId()
        val data = "$deviceId:PRO:${parts[2]}:LICENSE_HMAC_KEY_PLACEHOLDER"
        // Keeps the first 8 hex characters, uppercased, so the comparison below is case-sensitive
        // and a lowercase signature fails.
        val expectedSignature = hmacSha256(data).take(8).uppercase()

        return parts[1] == expectedSignature
    }


}
