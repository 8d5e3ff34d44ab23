/*
 * States of an app update check and download, from Idle through Checking and an offered version to
 * progress, completion or an error message.
 */
package app.brivevia

abstract class UiState {
    object Idle : UiState()
    object Checking : UiState()
    object UpToDate : UiState()
    data class UpdateAvailable(
        val version: String,
        val changelog: String,
        val apkUrl: String
    ) : UiState()
    data class Downloading(val progress: Long, val total: Long) : UiState()
    object DownloadComplete : UiState()
    data class ErrorState(val message: String) : UiState()
}
