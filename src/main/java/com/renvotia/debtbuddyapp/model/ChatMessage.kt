/*
 * Firestore message record carrying encrypted content and its IV; field defaults let Firestore
 * deserialize it, and timestamp stays null until the server sets it.
 */
package com.renvotia.debtbuddyapp.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class ChatMessage(
   @DocumentId val id: String = "",
   val chatRoomId: String = "",
   val senderId: String = "",
   val encryptedContent: String = "",
   val iv: String = "", // Initialization vector for encryption
   @ServerTimestamp val timestamp: Date? = null,
   val messageType: String = "TEXT"
)
