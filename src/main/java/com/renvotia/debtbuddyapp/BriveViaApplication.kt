/*
 * Extends the base application by registering one lifecycle callback that covers every activity
 * the process starts.
 */
package com.renvotia.debtbuddyapp

import app.brivevia.BriveViaBaseApplication
import app.brivevia.PortraitOrientationCallbacks

/**
 * The application class that the manifest names. Its base creates the singleton component; every
 * activity is kept in portrait.
 */
class BriveViaApplication : BriveViaBaseApplication() {
    override fun onCreate() {
        // super.onCreate runs first so the base's setup is done before the callback is registered.
        super.onCreate()
        registerActivityLifecycleCallbacks(PortraitOrientationCallbacks())
    }
}
