/*
 * Holds a connection code that by default expires five minutes after creation.
 */
package com.renvotia.debtbuddyapp.model

import java.util.Date

data class ChatConnection(
   val connectionCode: String,
   val expiresAt: Date = Date(System.currentTimeMillis() + (5 * 60 * 1000)) // 5 minutes
)
