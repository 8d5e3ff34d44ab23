/*
 * View of a chat room with connection states and a nullable last message time.
 */
package com.renvotia.debtbuddyapp.model

import java.util.Date

data class ChatRoomSummary(
   val id: String,
   val connectionCode: String,
   val name: String,
   val isConnected: Boolean,
   val lastMessageTime: Date?,
   val partnerConnected: Boolean
)
