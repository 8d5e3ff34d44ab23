/*
 * Compares the typed password with the decrypted stored one. A match resets the counter, the error
 * and the field, then calls onLogin. A miss clears the field and is counted, and reaching three
 * misses deletes the data file and calls onDataDeleted.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.crypto.Crypto
import com.renvotia.debtbuddyapp.security.BasicSecurityManager
import java.io.File

/**
 * The login button: the typed password is checked against the stored encrypted one. A match
 * unlocks; each mismatch counts, and the third in a row deletes the data: the encrypted file is
 * securely deleted and the data in memory cleared.
 */
class PasswordUnlockAction(
    private val passwordHash: String?,
    private val onLogin: () -> Unit,
    private val context: Context,
    private val onDataDeleted: () -> Unit,
    private val password: MutableState<String>,
    private val attemptCount: MutableIntState,
    private val errorMessage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // A null stored value or a decrypt that throws gives null, which never matches, so that
        // case counts as a miss.
        val stored = passwordHash?.let { runCatching { Crypto.decrypt(it) }.getOrNull() }
        if (stored != null && stored == password.value) {
            attemptCount.intValue = 0
            errorMessage.value = ""
            password.value = ""
            onLogin()
            return
        }
        attemptCount.intValue += 1
        password.value = ""
        // E.g. misses one and two only clear the field; the third brings the count to 3 and
        // deletes.
        if (attemptCount.intValue >= MAX_ATTEMPTS) {
            BasicSecurityManager.getInstance().secureDelete(File(context.filesDir, "secure_data.bin"))
            onDataDeleted()
            errorMessage.value = "Zu viele Fehlversuche: alle Daten wurden gelöscht."
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
