package com.renvotia.debtbuddyapp

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.brivevia.AppUpdater
import app.brivevia.HiltInjectedActivity
import app.license.LicenseManager
import com.renvotia.debtbuddyapp.licensing.LicenseActivity
import com.renvotia.debtbuddyapp.security.BasicSecurityManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Main activity of the BriveVia application.
 *
 * Prevents screen capture, runs security checks when created and resumed,
 * and shows the main content once the license check passes.
 *
 * @see HiltInjectedActivity for base activity implementation
 */
class MainActivity : HiltInjectedActivity() {
    var onStopCallback: (() -> Unit)? = null
    private lateinit var licenseManager: LicenseManager
    val appUpdater = AppUpdater()
    val securityManager = BasicSecurityManager.getInstance()
    /**
     * Activity result launchers must be registered during construction, before the activity is
     * started. A licence activated on LicenseActivity (RESULT_OK) shows the main screen at once.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) checkLicense()
    }

    companion object {
        /**
         * Securely wipes sensitive data and terminates the app process.
         * This method is called when critical security breaches are detected.
         *
         * @param activity The MainActivity instance to wipe data from
         */
        fun wipeDataAndExit(activity: MainActivity) {
            Timber.tag("Security").e("Critical security breach - terminating app")
            // A failed delete is only logged. The task is still removed and the process killed.
            try {
                // Wipe sensitive data
                val securityFile = File(activity.filesDir, "secure_data.bin")
                activity.securityManager.secureDelete(securityFile)

                // Clear preferences
                activity.getSharedPreferences("brivevia_prefs", Context.MODE_PRIVATE)
                    .edit { clear() }
            } catch (e: Exception) {
                Timber.tag("Security").e(e, "Error during secure data deletion")
            }
            activity.finishAndRemoveTask()
            // Killing the process after finishAndRemoveTask also drops the task from recents, so
            // nothing is left running.
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * Called when the activity is first created. Sets up the initial state and security measures.
     *
     * @param savedInstanceState Bundle containing the activity's previous saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate, or it will not take over the
        // starting window.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set before any content, so no frame can be captured or shown in the
        // recents thumbnail unmasked.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        // Initialize license manager
        licenseManager = LicenseManager.getInstance(this)

        // Start with a security check
        lifecycleScope.launch {
            // Content is set only when this check passes. If it fails and no branch below matches,
            // the screen stays without content.
            if (securityManager.performSecurityCheck(this@MainActivity)) {
                // All security checks passed
                checkLicense()
            } else {
                // Handle failed security checks
                when {
                    // Branch order matters. Only the first matching condition is logged before
                    // exit.
                    securityManager.isDebuggerAttached() -> {
                        Timber.tag("Security").e("Debugger detected")
                        wipeDataAndExit(this@MainActivity)
                    }
                    securityManager.isDeviceRooted() -> {
                        Timber.tag("Security").e("Root detected")
                        wipeDataAndExit(this@MainActivity)
                    }
                }
            }
        }

        // Check for updates
        lifecycleScope.launch(Dispatchers.Default) {
            // This runs on the Default dispatcher in lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            appUpdater.checkForUpdates(this@MainActivity)
        }
    }

    /**
     * Called when the activity is resumed. Performs security checks on resume.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // onResume also follows onCreate, so on first launch the security check runs twice.
            // This pass also exits on instrumentation.
            if (!securityManager.performSecurityCheck(this@MainActivity)) {
                when {
                    securityManager.isDebuggerAttached() -> {
                        Timber.tag("Security").e("Debugger detected during resume")
                        wipeDataAndExit(this@MainActivity)
                    }
                    securityManager.isDeviceRooted() -> {
                        Timber.tag("Security").e("Root detected during resume")
                        wipeDataAndExit(this@MainActivity)
                    }
                    securityManager.isInstrumentationDetected() -> {
                        Timber.tag("Security").e("Frida detected during resume")
                        wipeDataAndExit(this@MainActivity)
                    }
                }
            }
        }
    }

    /**
     * Called when the activity is stopped. Invokes the registered stop callback, if any.
     */
    override fun onStop() {
        super.onStop()
        // Runs after super.onStop. Nothing happens when no callback is set.
        onStopCallback?.invoke()
    }

    fun checkLicense() {
        // With no license or trial, the main screen is still shown unless the trial has expired.
        if (!licenseManager.hasLicenseOrTrial()) {
            // The expired-trial dialog cannot be dismissed. Buying opens LicenseActivity for a
            // result, and exiting finishes every activity in this task.
            if (licenseManager.isTrialExpired()) {
                // Show trial expired dialog
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.trial_expired_title))
                    .setMessage(getString(R.string.trial_expired_message))
                    .setPositiveButton(getString(R.string.buy_pro_license)) { _, _ ->
                        activityLauncher.launch(Intent(this, LicenseActivity::class.java))
                    }
                    .setNegativeButton(getString(R.string.exit_app)) { _, _ ->
                        finishAffinity()
                    }
                    .setCancelable(false)
                    .show()
            } else {
                // Continue with app
                setContent {
                    MainScreen()
                }
            }
        } else {
            // Has license or active trial, continue with app
            setContent {
                MainScreen()
            }
        }
    }
}
