/*
 * Does the same manifest fetch as SilentUpdateCheck, but publishes every outcome to the updater's
 * status: UpdateAvailable for a different version, UpToDate for an equal one, and ErrorState for
 * any failure.
 */
package app.brivevia

import android.app.Activity
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class UpdateChecker(
    private val updater: AppUpdater,
    private val activity: Activity
) {
    suspend fun check() {
        try {
            val url = URL(updater.manifestUrl)
            val conn = url.openConnection() as HttpURLConnection
            // An HTTP error status makes inputStream throw, which lands in the catch and becomes
            // ErrorState.
            conn.connect()
            val json = conn.inputStream.bufferedReader().use { it.readText() }
            val obj = JSONObject(json)
            val latestVersion = obj.getString("version")
            val changelog = obj.getString("changelog")
            val apkUrl = obj.getString("apkUrl")
            val currentVersion = activity.packageManager
                .getPackageInfo(activity.packageName, 0).versionName

            if (latestVersion != currentVersion) {
                updater._status.value = UiState.UpdateAvailable(
                    version = latestVersion,
                    changelog = changelog,
                    apkUrl = apkUrl
                )
            } else {
                updater._status.value = UiState.UpToDate
            }
        } catch (e: Exception) {
            Timber.tag("AppUpdate").e("Update fehlgeschlagen: ${e.message}")
            // An exception without a message still gets a fixed fallback text, so ErrorState
            // always carries a string.
            updater._status.value = UiState.ErrorState(e.message ?: "Unbekannter Fehler")
        }
    }
}
