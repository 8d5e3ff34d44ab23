/*
 * Runs device-integrity probes and a few file utilities from one lazily created shared instance.
 * performBasicSecurityChecks collects the root, debuggable-build and emulator results into a
 * SecurityResult, and marks it compromised only when a CRITICAL check fails. performSecurityCheck
 * also requires that no debugger is connected and that no instrumentation traces are found. The
 * other methods stand alone: overwriting and then deleting a file, hashing a file with SHA-256
 * into Base64, and mapping the biometric manager's answer for strong authenticators onto
 * BiometricStatus.
 */
package com.renvotia.debtbuddyapp.security

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gestionnaire de sécurité simplifié pour BriveVia
 */
class BasicSecurityManager private constructor() {
    
    companion object {
        /**
         * Volatile ensures that a thread reading INSTANCE outside the lock sees a fully published
         * instance.
         */
        @Volatile
        private var INSTANCE: BasicSecurityManager? = null
        
        fun getInstance(): BasicSecurityManager {
            // Double-checked locking: the unlocked read skips synchronization once INSTANCE is
            // set, and the second check inside the lock stops two racing threads from each
            // building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BasicSecurityManager().also { INSTANCE = it }
            }
        }
    }
    
    data class SecurityCheck(
        val name: String,
        val passed: Boolean,
        val severity: SecuritySeverity
    )
    
    /**
     * failedChecks holds the checks whose passed is false, and isCompromised depends only on
     * failures of CRITICAL severity.
     */
    data class SecurityResult(
        val checks: List<SecurityCheck>,
        val isCompromised: Boolean,
        val failedChecks: List<SecurityCheck>
    )
    
    enum class SecuritySeverity {
        LOW, MEDIUM, HIGH, CRITICAL
    }
    
    
    /**
     * Vérifications de sécurité basiques
     */
    suspend fun performBasicSecurityChecks(context: Context): SecurityResult = withContext(Dispatchers.IO) {
        // Checks are appended in a fixed order (root, debug, emulator), so the list always holds
        // exactly three entries in that order.
        val checks = mutableListOf<SecurityCheck>()
        
        // Vérification 1: Root/Jailbreak
        checks.add(checkRootAccess())
        
        // Vérification 2: Mode debug
        checks.add(checkDebugMode(context))
        
        // Vérification 3: Émulateur basique
        checks.add(checkEmulatorBasic())
        
        val failedChecks = checks.filter { !it.passed }
        // Only root detection is CRITICAL, so a debuggable build on an emulator fails two checks
        // but still leaves isCompromised false.
        val isCompromised = failedChecks.any { it.severity == SecuritySeverity.CRITICAL }
        
        SecurityResult(
            checks = checks,
            isCompromised = isCompromised,
            failedChecks = failedChecks
        )
    }
    
    /**
     * Passes when no critical check fails, no debugger is attached and no instrumentation is
     * loaded.
     */
    suspend fun performSecurityCheck(context: Context): Boolean =
        !performBasicSecurityChecks(context).isCompromised && !isDebuggerAttached() && !isInstrumentationDetected()

    /**
     * Reports only whether a debugger is connected at the moment of the call.
     */
    fun isDebuggerAttached(): Boolean = android.os.Debug.isDebuggerConnected()

    fun isDeviceRooted(): Boolean = !checkRootAccess().passed

    /**
     * Frida: its server binary on the device, or its agent or gadget mapped into this process.
     */
    fun isInstrumentationDetected(): Boolean = try {
        // /proc/self/maps lists this process's memory mappings, and the scan stops at the first
        // line containing either substring.
        java.io.File("/data/local/tmp/frida-server").exists() ||
            java.io.File("/proc/self/maps").useLines { lines -> lines.any { "frida" in it || "gadget" in it } }
    } catch (e: Exception) {
        // Any error while probing, such as an unreadable file, counts as no instrumentation found.
        false
    }

    /**
     * Détection d'accès root
     */
    private fun checkRootAccess(): SecurityCheck {
        return try {
            val rootPaths = listOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
            )
            
            // One existing path is enough, because the loop breaks at the first hit.
            var isRooted = false
            
            // Vérification des fichiers root
            for (path in rootPaths) {
                if (java.io.File(path).exists()) {
                    isRooted = true
                    break
                }
            }
            
            // Vérification avec les tags de build
            if (!isRooted && Build.TAGS?.contains("test-keys") == true) {
                // A null Build.TAGS makes the condition above false, so missing tags never flag
                // root on their own.
                isRooted = true
            }
            
            SecurityCheck(
                name = "Root Detection",
                passed = !isRooted,
                severity = SecuritySeverity.CRITICAL
            )
        } catch (e: Exception) {
            // An exception while probing yields a passing result, so a failed probe never marks
            // the device compromised.
            SecurityCheck(
                name = "Root Detection",
                passed = true,
                severity = SecuritySeverity.CRITICAL
            )
        }
    }
    
    /**
     * Détection du mode debug
     */
    private fun checkDebugMode(context: Context): SecurityCheck {
        // Masking flags with FLAG_DEBUGGABLE and comparing the result with zero tests that single
        // bit.
        val isDebuggable = (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        
        return SecurityCheck(
            name = "Debug Mode",
            passed = !isDebuggable,
            severity = SecuritySeverity.HIGH
        )
    }
    
    /**
     * Détection d'émulateur basique
     */
    private fun checkEmulatorBasic(): SecurityCheck {
        val emulatorIndicators = arrayOf(
            Build.FINGERPRINT.contains("generic"),
            Build.MODEL.contains("google_sdk"),
            Build.MODEL.contains("Emulator"),
            Build.MANUFACTURER.contains("Genymotion"),
            Build.HARDWARE.contains("goldfish")
        )
        
        // A single matching indicator, for example a fingerprint containing generic, fails the
        // check, and every match is case-sensitive.
        val isEmulator = emulatorIndicators.any { it }
        
        return SecurityCheck(
            name = "Emulator Detection",
            passed = !isEmulator,
            severity = SecuritySeverity.MEDIUM
        )
    }
    
    /**
     * Suppression sécurisée basique
     */
    fun secureDelete(file: java.io.File): Boolean {
        return try {
            // A missing file counts as already deleted and returns true.
            if (!file.exists()) return true
            
            // Écrasement simple
            val fileSize = file.length()
            val random = SecureRandom()
            // One buffer the size of the file is refilled with fresh random bytes on each pass, so
            // the whole file length is held in memory.
            val randomData = ByteArray(fileSize.toInt())
            
            // Triple écrasement
            repeat(3) {
                random.nextBytes(randomData)
                // writeBytes replaces the file contents on each pass with data of the same length
                // as before.
                file.writeBytes(randomData)
            }
            
            // The result is whether the delete succeeded, and if any earlier step throws, deletion
            // is still attempted and its result returned.
            file.delete()
        } catch (e: Exception) {
            // En cas d'erreur, essayer quand même de supprimer
            file.delete()
        }
    }
    
    /**
     * Calcul d'un hash simple pour vérification d'intégrité
     */
    fun calculateFileHash(file: java.io.File): String? {
        return try {
            // The whole file is read into memory before hashing, and any read or digest failure
            // returns null.
            val bytes = file.readBytes()
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(bytes)
            // NO_WRAP keeps the Base64 text on one line, which is 44 characters for the 32-byte
            // SHA-256 digest.
            android.util.Base64.encodeToString(hashBytes, android.util.Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Biometric availability check
     */
    fun checkBiometricAvailability(context: Context): BiometricStatus {
        val biometricManager = BiometricManager.from(context)
        
        // Only strong-class biometrics are counted.
        val result = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        
        // Every status code not listed below is mapped to NOT_AVAILABLE.
        return when (result) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.AVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricStatus.NO_HARDWARE
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricStatus.UNAVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.NOT_ENROLLED
            else -> BiometricStatus.NOT_AVAILABLE
        }
    }
    
    enum class BiometricStatus {
        AVAILABLE, NO_HARDWARE, UNAVAILABLE, NOT_ENROLLED, NOT_AVAILABLE
    }
}
