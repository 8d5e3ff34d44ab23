/*
 * Immutable snapshot of a connection by code. Every field has a default, so ConnectionState()
 * gives an empty code, no room, no error and every flag false.
 */
package app.chat2

import com.renvotia.debtbuddyapp.model.ChatRoom

data class ConnectionState(
    val connectionCode: String = "",
    val chatRoom: ChatRoom? = null,
    val chatName: String = "",
    val isLoading: Boolean = false,
    val isWaitingForConnection: Boolean = false,
    val isConnected: Boolean = false,
    val error: String? = null
)
