/*
 * Holds one chat message as readable text, tied to its chat room and its sender.
 */
package com.renvotia.debtbuddyapp.model

import java.util.Date

data class DecryptedChatMessage(
    val id: String,
    val chatRoomId: String,
    val senderId: String,
    val content: String,
    val timestamp: Date,
    val messageType: MessageType,
    val isFromCurrentUser: Boolean = false
)
