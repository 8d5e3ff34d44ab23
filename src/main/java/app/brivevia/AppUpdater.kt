/*
 * Downloads an update package and hands it to the system installer, reporting each stage through
 * one status flow. The two check methods hand off to UpdateChecker or SilentUpdateCheck, which
 * read manifestUrl and write their result into _status. A UI that observes statusFlow can pass the
 * UpdateAvailable state it receives to startUpdate. startUpdate runs the download and then openApk
 * on an IO coroutine, so the status moves from Downloading to DownloadComplete or to ErrorState.
 */
package app.brivevia

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.renvotia.debtbuddyapp.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AppUpdater {

    /**
     * _status is public because the checker classes set it directly, while statusFlow is the same
     * object typed read-only for observers.
     */
    val _status = MutableStateFlow<UiState>(UiState.Idle)
    val statusFlow: StateFlow<UiState> = _status
    /** The update server; the system property debtbuddy.update.url points it elsewhere. */
    val manifestUrl = System.getProperty("debtbuddy.update.url") ?: "https://updates.example/update.json"

    /**
     * Blocking call that streams the response body into update.apk in the app's external Downloads
     * directory, overwriting any earlier file, and returns that file; exceptions reach the caller.
     */
    fun downloadFile(url: String, activity: Activity): File {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connect()
        // contentLength is -1 when the server sends no length, and then progress is never
        // published, so the status keeps whatever the caller set.
        val total = conn.contentLength.toLong()

        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(dir, "update.apk")

        FileOutputStream(file).use { out ->
            conn.inputStream.use { input ->
                val buffer = ByteArray(4096)
                var downloadedBytes = 0L
                var bytesRead: Int

                while (input.read(buffer).also { bytesRead = it } != -1) {
                    out.write(buffer, 0, bytesRead)
                    downloadedBytes += bytesRead
                    // Example: with a total of 10000 and reads of 4096, 4096 and 1808 bytes, the
                    // states published are 4096/10000, 8192/10000 and 10000/10000.
                    if (total > 0) {
                        _status.value = UiState.Downloading(downloadedBytes, total)
                    }
                }
            }
        }
        return file
    }

    fun openApk(file: File, activity: Activity) {
        val authority = "com.example.debtbuddyapp.fileprovider"
        // getUriForFile needs this authority to match a provider declared for the app, and the
        // file must lie in a path that provider shares; otherwise it throws, and startUpdate turns
        // that into ErrorState.
        val uri = FileProvider.getUriForFile(activity, authority, file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK lets the installer start in its own task, and the read grant lets it open
            // the content URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        activity.startActivity(intent)
    }

    /**
     * The check the settings screen asks for: it shows up to date, an available update or the
     * error.
     */
    suspend fun checkForUpdate(activity: Activity) = UpdateChecker(this, activity).check()

    /**
     * The check at start: only an available update is shown, nothing else.
     */
    suspend fun checkForUpdates(activity: MainActivity) = SilentUpdateCheck(this, activity).check()

    fun startUpdate(update: UiState.UpdateAvailable, activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Downloading(0, 1) shows a started state at once, before any byte arrives or when
                // the length is unknown.
                _status.value = UiState.Downloading(0, 1)
                val file = downloadFile(update.apkUrl, activity)
                _status.value = UiState.DownloadComplete
                openApk(file, activity)
            } catch (e: Exception) {
                Timber.tag("AppUpdate").e("Download fehlgeschlagen: ${e.message}")
                _status.value = UiState.ErrorState(e.message ?: "Download fehlgeschlagen")
            }
        }
    }
}
