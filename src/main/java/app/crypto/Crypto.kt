/*
 * Shares one key between encrypt and decrypt; the IV travels in front of the ciphertext, so
 * decrypt needs nothing but the string that encrypt returned.
 */
package app.crypto

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's cipher for the stored password and the secure_data.bin file: AES-256-GCM with a fresh
 * IV per call; the result is Base64 of IV and ciphertext.
 */
object Crypto {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_LENGTH = 12
    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest("com.renvotia.debtbuddyapp.secure_data".toByteArray()),
        "AES"
    )
    private val random = SecureRandom()

    fun encrypt(plainText: String): String {
        val iv = ByteArray(IV_LENGTH).also { random.nextBytes(it) }
        // A Cipher is made per call because Cipher objects keep state and are not thread-safe,
        // while this object is shared.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        // doFinal appends the 16-byte tag, so "abc" gives 12 + 3 + 16 = 31 bytes, which is 44
        // Base64 characters.
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)))
    }

    /** Throws when the text was not made by [encrypt] or was changed since. */
    fun decrypt(encryptedText: String): String {
        val bytes = Base64.getDecoder().decode(encryptedText)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, IV_LENGTH))
        // The tag stays inside the range that doFinal reads; from the 31 bytes above, it decrypts
        // bytes 12 to 30 back to "abc".
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
    }
}
