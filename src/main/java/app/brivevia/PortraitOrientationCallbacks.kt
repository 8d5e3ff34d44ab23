/*
 * Forces every activity it observes into portrait orientation and logs each time it does so.
 */
package app.brivevia

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import timber.log.Timber

class PortraitOrientationCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Timber.d("Orientation set to PORTRAIT for %s", activity.javaClass.simpleName)
    }

    /**
     * Applied again on each resume, so any other orientation requested while the activity was
     * paused is replaced when it returns.
     */
    override fun onActivityResumed(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Timber.d("Orientation enforced PORTRAIT on resume for %s", activity.javaClass.simpleName)
    }

    /**
     * The remaining lifecycle events need no action.
     */
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
