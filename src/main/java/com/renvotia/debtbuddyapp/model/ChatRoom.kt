/*
 * Firestore chat room linking two user IDs to a connection code and salt; id is filled from the
 * document ID and createdAt from the server timestamp.
 */
package com.renvotia.debtbuddyapp.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class ChatRoom(
   @DocumentId val id: String = "",
   val connectionCode: String = "",
   val salt: String = "",
   val user1Id: String = "",
   val user2Id: String = "",
   val name: String = "",
   @ServerTimestamp val createdAt: Date? = null,
   val isActive: Boolean = true,
   val expiresAt: Date? = null
)
