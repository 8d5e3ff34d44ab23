/*
 * Holds one encrypted chat message as Base64 ciphertext and its IV.
 */
package com.renvotia.debtbuddyapp.security

data class EncryptedMessage(
    val data: String,  // Base64-encoded encrypted data
    val iv: String     // Base64-encoded initialization vector
)
