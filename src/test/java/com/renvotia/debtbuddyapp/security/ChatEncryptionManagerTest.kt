/*
 * Exercises the chat encryption singleton. A key is derived from a connection code plus a salt, a
 * message is encrypted with it, and decryption works only with a key derived from the same pair.
 * The tests also fix the shape of generated connection codes.
 */
package com.renvotia.debtbuddyapp.security

import javax.crypto.AEADBadTagException
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatEncryptionManagerTest {
    private val manager = ChatEncryptionManager.getInstance()

    @Test
    fun messageRoundTripsWithTheKeyOfCodeAndSalt() {
        val code = manager.generateConnectionCode()
        val salt = manager.generateSalt()
        // The text includes a euro sign and an umlaut, so the round trip covers non-ASCII
        // characters.
        val encrypted = manager.encryptMessage("Hallo, 5 € zurück", manager.generateSharedKey(code, salt))

        assertNotEquals("Hallo, 5 € zurück", encrypted.data)
        // Decryption uses a freshly derived key, so deriving again from the same code and salt
        // must give an equivalent key.
        assertEquals("Hallo, 5 € zurück", manager.decryptMessage(encrypted, manager.generateSharedKey(code, salt)))
    }

    @Test
    fun anotherKeyCannotDecrypt() {
        val salt = manager.generateSalt()
        val encrypted = manager.encryptMessage("geheim", manager.generateSharedKey("ABCD1234", salt))
        // The two codes differ only in their last character, yet the resulting key fails the
        // authentication tag check, so decryption throws instead of returning wrong text.
        assertThrows(AEADBadTagException::class.java) {
            manager.decryptMessage(encrypted, manager.generateSharedKey("ABCD1235", salt))
        }
    }

    @Test
    fun connectionCodeHasEightUppercaseLettersOrDigits() {
        assertTrue(manager.generateConnectionCode().matches(Regex("[A-Z0-9]{8}")))
    }
}
