/*
 * Runs the basic security checks on the activity, then either wipes data and exits when they
 * report a compromise, or goes on to the license check.
 */
package app.brivevia

import com.renvotia.debtbuddyapp.MainActivity
import timber.log.Timber

class SecurityCheckRunner(
    private val activity: MainActivity
) {
    suspend fun run() {
        val result = activity.securityManager.performBasicSecurityChecks(activity)
        if (result.isCompromised) {
            Timber.tag("Security").w("Security breach detected: ${result.failedChecks}")
            MainActivity.wipeDataAndExit(activity)
        } else {
            Timber.tag("Security").d("All security checks passed")
            activity.checkLicense()
        }
    }
}
