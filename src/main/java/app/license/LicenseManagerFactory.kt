/*
 * Creates the LicenseManager on first request, bound to the application context so no Activity is
 * retained, and returns that same instance afterwards.
 */
package app.license

import android.content.Context

/**
 * Liefert die gemeinsame [LicenseManager]-Instanz (doppelt geprüftes Locking).
 */
open class LicenseManagerFactory {
    fun getInstance(context: Context): LicenseManager {
        LicenseManager.instance?.let { return it }

        return synchronized(this) {
            LicenseManager.instance ?: run {
                val applicationContext = context.applicationContext
                LicenseManager(applicationContext).also { LicenseManager.instance = it }
            }
        }
    }
}
