/*
 * Runs the basic security checks on the activity as a suspending call, and wipes data and exits
 * when the result reports compromise.
 */
package app.brivevia

import com.renvotia.debtbuddyapp.MainActivity

class SecurityCheckLambda(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val result = activity.securityManager.performBasicSecurityChecks(activity)
        if (result.isCompromised) {
            MainActivity.wipeDataAndExit(activity)
        }
    }
}
