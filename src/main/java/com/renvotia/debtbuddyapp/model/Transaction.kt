package com.renvotia.debtbuddyapp.model

import kotlinx.serialization.Serializable

/**
 * Omitted id and timestamp default to a random UUID and current epoch milliseconds.
 */
@Serializable
data class Transaction(
    val id: String = java.util.UUID.randomUUID().toString(),
    val personId: String,
    val amount: Double,
    val description: String,
    val timestamp: Long = System.currentTimeMillis(),
    val isLentByMe: Boolean, // true if it's a debt/loan that makes them owe you, false otherwise
    val previousBalance: Double = 0.0 // Balance before this transaction
)
