/*
 * Internal contract: three nullable settings plus a suspending refreshConfig.
 */
package app.sessions.config

import kotlin.time.Duration

/**
 * A source of session settings; null where it has no value.
 */
internal interface SessionConfigSource {
    val sessionsEnabled: Boolean?

    fun getSessionRestartTimeout(): Duration?

    val samplingRate: Double?

    suspend fun refreshConfig()
}
