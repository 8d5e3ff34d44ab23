/*
 * Reads session settings from the app manifest's metadata and returns null for any key that is not
 * set. The metadata is loaded once, when the object is built, and every getter reads from it.
 * refreshConfig does nothing, so the values stay fixed for the object's life.
 */
package app.sessions.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * An implementation of [SessionConfigSource] backed by the application's manifest metadata. This allows
 * for local control of SDK behavior.
 */
internal class ManifestSessionConfig(
    appContext: Context
    ) : SessionConfigSource {
    /**
     * If the app has no metadata bundle, an empty one is used, so every containsKey check returns
     * false.
     */
    private val metaData =
        appContext.packageManager.getApplicationInfo(
            appContext.packageName,
            PackageManager.GET_META_DATA
            ).metaData ?: Bundle.EMPTY

    override val sessionsEnabled: Boolean?
        get() =
            if (metaData.containsKey("firebase_sessions_enabled")) {
                metaData.getBoolean("firebase_sessions_enabled")
            } else {
                null
            }

    override fun getSessionRestartTimeout(): Duration? =
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer counts whole seconds, so 1800 becomes a 30-minute timeout.
            metaData.getInt("firebase_sessions_sessions_restart_timeout").seconds
        } else {
            null
        }

    override val samplingRate: Double?
        get() =
            if (metaData.containsKey("firebase_sessions_sampling_rate")) {
                metaData.getDouble("firebase_sessions_sampling_rate")
            } else {
                null
            }

    override suspend fun refreshConfig() {
        // No remote updates can be made through this mechanism
    }
}
