/*
 * Bundles people, transactions and a privacy flag for serialization; each defaults to empty or
 * off.
 */
package com.renvotia.debtbuddyapp.model

import kotlinx.serialization.Serializable

@Serializable
data class SecureData(
    val persons: List<Person> = emptyList(),
    val transactions: List<Transaction> = emptyList(),
    val privacyMode: Boolean = false
)
