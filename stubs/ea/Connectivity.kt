// Stand-ins for Firestore's connectivity monitor pieces (obfuscated, not served): i is the network
// status, d_2 tracks the foreground through the activity callbacks, e_2 through trimmed memory, f_2 is
// the default-network callback and g_2 the connectivity broadcast receiver; each reports to the
// monitor.
package ea

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import app.util.Dispatcher
import java.util.concurrent.atomic.AtomicBoolean

enum class i { REACHABLE, UNREACHABLE }

class d_2(val monitor: Dispatcher, val inForeground: AtomicBoolean) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        if (inForeground.compareAndSet(true, false)) monitor.onForeground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

class e_2(val inForeground: AtomicBoolean) : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) inForeground.set(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}

class f_2(val monitor: Dispatcher, val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.notifyReachability(true)

    override fun onLost(network: Network) = monitor.notifyReachability(false)
}

class g_2(val monitor: Dispatcher, val kind: Int) : BroadcastReceiver() {
    /**
     * Each broadcast reports the current state, even an unchanged one; Firestore's receiver
     * reports only a change since the last broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) = monitor.notifyReachability(monitor.isConnected())
}
