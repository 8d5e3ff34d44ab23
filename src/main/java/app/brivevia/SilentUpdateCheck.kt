/*
 * Fetches the update manifest from manifestUrl and posts UpdateAvailable to the updater's status
 * when the manifest version differs from the installed one. An equal version or any failure leaves
 * the status untouched, so nothing is shown.
 */
package app.brivevia

import com.renvotia.debtbuddyapp.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import timber.log.Timber

class SilentUpdateCheck(
    private val updater: AppUpdater,
    private val activity: MainActivity
) {
    suspend fun check() {
        try {
            val url = URL(updater.manifestUrl)
            val conn = url.openConnection() as HttpURLConnection
            conn.connect()
            val json = conn.inputStream.bufferedReader().use { it.readText() }
            val obj = JSONObject(json)

            // getString throws JSONException when a key is missing, and the catch below absorbs
            // it.
            val latestVersion = obj.getString("version")
            val changelog = obj.getString("changelog")
            val apkUrl = obj.getString("apkUrl")
            val currentVersion = activity.packageManager
                .getPackageInfo(activity.packageName, 0).versionName

            // The versions are compared as plain strings: installed 1.3 and manifest 1.3 match,
            // and any other text counts as different.
            if (latestVersion != currentVersion) {
                updater._status.value = UiState.UpdateAvailable(
                    version = latestVersion,
                    changelog = changelog,
                    apkUrl = apkUrl
                )
            }
            // UpToDate → nichts tun
        } catch (e: Exception) {
            // Bei stilem Check: Fehler nie dem User zeigen
            Timber.tag("AppUpdate").d("Stiller Update-Check fehlgeschlagen: ${e.message}")
        }
    }
}
