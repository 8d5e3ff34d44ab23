/*
 * Encrypts and decrypts chat text with AES-GCM under a key built from a connection code and a
 * salt, both of which this class can generate at random. Both sides must feed the same code and
 * salt to generateSharedKey to get the same key, then pass it to encryptMessage and
 * decryptMessage. Each encryption draws a fresh 12-byte IV from the one shared SecureRandom and
 * returns it with the ciphertext, and decryption needs that same IV back.
 */
package com.renvotia.debtbuddyapp.security

import android.util.Base64

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Manages encryption and decryption for chat messages using AES-256 GCM.
 */
class ChatEncryptionManager {

    /**
     * One generator supplies IVs, connection codes and salts for the life of the instance.
     */
    private val secureRandom = SecureRandom()

    companion object {
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val GCM_TAG_LENGTH = 16
        private const val GCM_IV_LENGTH = 12
        private const val CONNECTION_CODE_LENGTH = 8

        @Volatile
        private var INSTANCE: ChatEncryptionManager? = null

        // The volatile read skips the lock once INSTANCE is set, and the second check inside the
        // lock stops two threads from each building an instance.
        fun getInstance(): ChatEncryptionManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ChatEncryptionManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Generates a shared secret key from a connection code.
     * The connection code should be exchanged securely between users.
     */
    fun generateSharedKey(connectionCode: String, salt: String): SecretKey {
        // Connection code + salt, zero-padded or truncated to the key size
        val combined = (connectionCode + salt).toByteArray(Charsets.UTF_8)
        // An 8-character code plus a salt from generateSalt (24 Base64 characters and a newline)
        // is 33 bytes, so copyOf drops the trailing newline.
        val key = combined.copyOf(32) // Ensure 32 bytes for AES-256
        return SecretKeySpec(key, ALGORITHM)
    }

    /**
     * Encrypts a message using AES-256 GCM.
     * Returns Base64-encoded encrypted data and IV.
     */
    fun encryptMessage(message: String, sharedKey: SecretKey): EncryptedMessage {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        
        // Generate random IV
        val iv = ByteArray(GCM_IV_LENGTH)
        secureRandom.nextBytes(iv)
        
        // GCMParameterSpec takes the tag length in bits, so 16 bytes becomes 128.
        val parameterSpec = GCMParameterSpec(GCM_TAG_LENGTH * 8, iv)
        cipher.init(Cipher.ENCRYPT_MODE, sharedKey, parameterSpec)
        
        // doFinal appends the 16-byte authentication tag, so the ciphertext is 16 bytes longer
        // than the UTF-8 message.
        val encryptedData = cipher.doFinal(message.toByteArray(Charsets.UTF_8))
        
        return EncryptedMessage(
            data = Base64.encodeToString(encryptedData, Base64.DEFAULT),
            iv = Base64.encodeToString(iv, Base64.DEFAULT)
        )
    }

    /**
     * Decrypts a message using AES-256 GCM.
     */
    fun decryptMessage(encryptedMessage: EncryptedMessage, sharedKey: SecretKey): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        
        val iv = Base64.decode(encryptedMessage.iv, Base64.DEFAULT)
        val encryptedData = Base64.decode(encryptedMessage.data, Base64.DEFAULT)
        
        val parameterSpec = GCMParameterSpec(GCM_TAG_LENGTH * 8, iv)
        cipher.init(Cipher.DECRYPT_MODE, sharedKey, parameterSpec)
        
        // doFinal checks the tag and throws AEADBadTagException if the key, IV or data differ from
        // those used to encrypt, instead of returning wrong text.
        val decryptedData = cipher.doFinal(encryptedData)
        return String(decryptedData, Charsets.UTF_8)
    }

    /**
     * Generates a random connection code for sharing.
     */
    fun generateConnectionCode(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // Each of the 8 characters is picked independently from 36 symbols, so there are 36^8
        // possible codes.
        return (1..CONNECTION_CODE_LENGTH)
            .map { chars[secureRandom.nextInt(chars.length)] }
            .joinToString("")
    }

    /**
     * Generates a random salt for key derivation.
     */
    fun generateSalt(): String {
        val salt = ByteArray(16)
        secureRandom.nextBytes(salt)
        // 16 random bytes encode to 24 Base64 characters, and Base64.DEFAULT adds a newline after
        // them.
        return Base64.encodeToString(salt, Base64.DEFAULT)
    }
}
