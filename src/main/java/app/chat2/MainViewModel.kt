package app.chat2

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.decrypt
import app.crypto.encrypt
import app.license.LicenseManager
import app.state.ChatScreenState
import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.SecureData
import com.renvotia.debtbuddyapp.model.Transaction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.io.File

class MainViewModel(context: Context) : ViewModel() {
    private val appContext = context.applicationContext
    /**
     * Starts unloaded with empty person and transaction lists until loadSecureData finishes.
     */
    private val stateFlow = MutableStateFlow(
        ChatScreenState(
            false, null, emptyList(), emptyList(), false, false, false, null, null,
            false, false, false, false, false
        )
    )
    val stateHolder = stateFlow.asStateFlow()
    private val prefs = appContext.getSharedPreferences("brivevia_prefs", Context.MODE_PRIVATE)
    private val keyStore = LicenseManager.getInstance(appContext)

    init {
        viewModelScope.launch {
            // A missing stored password is seeded once, encrypted, and persisted before it is
            // published.
            var storedPassword = prefs.getString("encrypted_password", null)
            if (storedPassword == null) {
                storedPassword = encrypt("1234")
                prefs.edit { putString("encrypted_password", storedPassword) }
            }

            stateFlow.update {
                it.copy(encryptedPassword = storedPassword)
            }
        }
    }

    fun saveSecureData() {
        viewModelScope.launch {
            // Saving before loading finishes, or after unload, is skipped, so empty lists never
            // overwrite the stored file.
            if (stateFlow.value.isLoaded) {
                val secureData = SecureData(
                    persons = stateFlow.value.persons,
                    transactions = stateFlow.value.transactions,
                    privacyMode = stateFlow.value.isPrivacyMode
                )
                val encryptedData = encrypt(Json.encodeToString(SecureData.serializer(), secureData))
                val file = File(appContext.filesDir, "secure_data.bin")
                // Replaces the whole file with the current persons, transactions and privacy flag.
                file.writeText(encryptedData)
            }
        }
    }

    fun loadSecureData() {
        viewModelScope.launch {
            val file = File(appContext.filesDir, "secure_data.bin")
            var secureData: SecureData? = null
            // A missing file, or one that fails to decrypt or parse, gives empty lists with
            // privacy mode off.
            if (file.exists()) {
                val encryptedData = file.readText()
                try {
                    val decryptedData = decrypt(encryptedData)
                    secureData = Json.decodeFromString(SecureData.serializer(), decryptedData)
                } catch (e: Exception) {
                    // Unreadable data leaves the lists empty
                }
            }

            // Marked loaded even after a failed read, so the next save writes over the file.
            stateFlow.update {
                it.copy(
                    isLoaded = true,
                    persons = secureData?.persons ?: emptyList(),
                    transactions = secureData?.transactions ?: emptyList(),
                    isPrivacyMode = secureData?.privacyMode ?: false
                )
            }
        }
    }

    fun selectPerson(person: Person?) {
        stateFlow.update {
            it.copy(selectedPerson = person)
        }

    }

    fun unload() =
        stateFlow.update {
            // Blocks saves until the next load.
            it.copy(isLoaded = false)
        }

    fun recordTransaction(transaction: Transaction) {
        stateFlow.update { state ->
            // Update the balance of the person involved
            val updatedPersons = state.persons.map { person ->
                if (person.id == transaction.personId) {
                    // Example: balance 50 and amount 20 gives 70 when lent by me, 30 otherwise.
                    val newBalance = if (transaction.isLentByMe) {
                        transaction.amount + person.balance
                    } else {
                        person.balance - transaction.amount
                    }

                    person.copy(
                        balance = newBalance
                    )
                } else {
                    person
                }
            }

            val updatedTransactions = state.transactions + transaction

            // Recording a transaction also ends any person editing.
            state.copy(
                persons = updatedPersons,
                transactions = updatedTransactions,
                isEditingChatName = false,
                editingPerson = null
            )
        }

        // Runs after the update, so the save coroutine reads the new persons and transactions.
        saveSecureData()
    }

    fun startEditingPerson(person: Person?) =
        stateFlow.update {
            // Opening the editor also closes the menu.
            it.copy(
                isEditingChatName = true,
                editingPerson = person,
                showMenu = false
            )
        }

    fun stopEditingChatName() =
        stateFlow.update {
            it.copy(
                isEditingChatName = false,
                editingPerson = null
            )
        }

    fun dismissDialogs() = stateFlow.update {
        it.copy(
            showChangePassword = false,
            showConfirmation = false
        )
    }

    fun openSettings() = stateFlow.update {
        it.copy(showSettings = true)
    }

}
