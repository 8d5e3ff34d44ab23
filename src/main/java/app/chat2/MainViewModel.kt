/*
 * Keeps the debt screen's state in a MutableStateFlow and stores the people and transactions in an
 * encrypted file in app storage. loadSecureData must succeed before saves do anything, because
 * saveSecureData writes only while isLoaded is set; unload and clearMessages clear that flag
 * again. Recording or editing a transaction changes the affected balances in the same state update
 * as the list, and then saves. The encrypted password is read into state at start, created with a
 * default when absent, and followed through a preferences listener.
 */
package app.chat2

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.Crypto.decrypt
import app.crypto.Crypto.encrypt
import app.license.LicenseManager
import app.state.MainScreenState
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
    /**
     * The application context lives as long as the process, so keeping it does not hold on to an
     * Activity.
     */
    private val appContext = context.applicationContext
    val stateFlow = MutableStateFlow(
        MainScreenState(
            false, null, emptyList(), emptyList(), false, false, false, null, null,
            false, false, false, false, false
        )
    )
    /**
     * Read-only view of stateFlow for collectors; changes go through the methods below.
     */
    val stateHolder = stateFlow.asStateFlow()
    val prefs = appContext.getSharedPreferences("brivevia_prefs", Context.MODE_PRIVATE)

    /**
     * A password that another screen stores (the settings activity has a view model of its own)
     * reaches this state too. Preferences hold their listeners weakly, so this one is a field.
     */
    private val passwordListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (key == "encrypted_password") stateFlow.update { it.copy(password = preferences.getString(key, null)) }
    }
    private val keyStore = LicenseManager.getInstance(appContext)

    init {
        prefs.registerOnSharedPreferenceChangeListener(passwordListener)
        viewModelScope.launch {
            var storedPassword = prefs.getString("encrypted_password", null)
            // On first start no password is stored, so the encrypted form of "1234" is written as
            // the default. That write also fires passwordListener, which sets the same value.
            if (storedPassword == null) {
                storedPassword = encrypt("1234")
                prefs.edit { putString("encrypted_password", storedPassword) }
            }

            stateFlow.update {
                it.copy(password = storedPassword)
            }
        }
    }

    fun saveSecureData() {
        viewModelScope.launch {
            // Saving only while loaded keeps an unloaded state, such as the empty lists left by
            // clearMessages or a failed load, from overwriting the file.
            if (stateFlow.value.isLoaded) {
                val secureData = SecureData(
                    persons = stateFlow.value.people,
                    transactions = stateFlow.value.transactions,
                    privacyMode = stateFlow.value.isPrivacyMode
                )
                // The file holds SecureData as JSON text encrypted as one string, and writeText
                // replaces its whole content.
                val encryptedData = encrypt(Json.encodeToString(SecureData.serializer(), secureData))
                val file = File(appContext.filesDir, "secure_data.bin")
                file.writeText(encryptedData)
            }
        }
    }

    fun loadSecureData() {
        viewModelScope.launch {
            val file = File(appContext.filesDir, "secure_data.bin")
            var secureData: SecureData? = null
            // A missing file gives empty lists with privacy mode off.
            if (file.exists()) {
                val encryptedData = file.readText()
                try {
                    // A decrypt failure and a JSON parse failure both land in the catch below.
                    val decryptedData = decrypt(encryptedData)
                    secureData = Json.decodeFromString(SecureData.serializer(), decryptedData)
                } catch (e: Exception) {
                    // Unreadable data stays locked, so no save writes over the file.
                    Toast.makeText(appContext, "Die gespeicherten Daten können nicht gelesen werden", Toast.LENGTH_LONG).show()
                    return@launch
                }
            }

            // Only a successful read or a missing file reaches this point and sets isLoaded, which
            // enables saving.
            stateFlow.update {
                it.copy(
                    isLoaded = true,
                    people = secureData?.persons ?: emptyList(),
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

    /**
     * Clears only the flag, so saves stop; the lists stay in state until clearMessages empties
     * them.
     */
    fun unload() =
        stateFlow.update {
            it.copy(isLoaded = false)
        }

    fun recordTransaction(transaction: Transaction) {
        stateFlow.update { state ->
            // Update the balance of the person involved
            val updatedPersons = state.people.map { person ->
                if (person.id == transaction.personId) {
                    // Lending adds to the balance and borrowing subtracts: with balance 20 and
                    // amount 50, lending gives 70 and borrowing gives -30. If no person has the
                    // id, balances stay the same, but the transaction is still appended.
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

            // Also ends any person editing that was open.
            state.copy(
                people = updatedPersons,
                transactions = updatedTransactions,
                isEditingChatName = false,
                editingPerson = null
            )
        }

        // Saves after the state update, so the file gets the new balances and list.
        saveSecureData()
    }

    fun startEditingPerson(person: Person?) =
        stateFlow.update {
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

    /**
     * Locks the app: the data is unloaded and every panel closed, so the login screen shows.
     */
    fun clearMessages() {
        // unload runs first, so isLoaded is already false when the lists are emptied, and
        // saveSecureData cannot write them until the next load.
        unload()
        stateFlow.update {
            it.copy(
                people = emptyList(), transactions = emptyList(), selectedPerson = null,
                selectedTransaction = null, showDialog = false, showAddPersonDialog = false,
                showSettings = false, fabExpanded = false
            )
        }
    }

    /**
     * Runs after each change of the data: ends any transaction editing and saves.
     */
    fun clearSelection() {
        stateFlow.update { it.copy(selectedTransaction = null) }
        saveSecureData()
    }

    fun hideDialog() = stateFlow.update {
        it.copy(showDialog = false, selectedTransaction = null)
    }

    /**
     * Opens the transaction dialog, for the given person when there is one.
     */
    fun openTransactionDialog(person: Person?) = stateFlow.update {
        it.copy(
            showDialog = true, fabExpanded = false, selectedTransaction = null,
            selectedPerson = person ?: it.selectedPerson
        )
    }

    /**
     * Records a new transaction, or replaces an edited one: its old effect on the balance is taken
     * back and the new one applied. Then the dialog closes.
     */
    fun saveTransaction(transaction: Transaction) {
        // Transactions are matched by id, so one with a known id counts as an edit.
        val old = stateFlow.value.transactions.find { it.id == transaction.id }
        if (old == null) {
            recordTransaction(transaction)
        } else {
            // Signed effect of a transaction on a balance: plus the amount if lent, minus it if
            // not. Changing a lent 30 to person A into a borrowed 10 from person B subtracts 30
            // from A and adds -10 to B; when both are the same person, both steps hit that one
            // balance.
            fun effect(t: Transaction) = if (t.isLentByMe) t.amount else -t.amount
            stateFlow.update { state ->
                state.copy(
                    people = state.people.map { person ->
                        var balance = person.balance
                        if (person.id == old.personId) balance -= effect(old)
                        if (person.id == transaction.personId) balance += effect(transaction)
                        person.copy(balance = balance)
                    },
                    transactions = state.transactions.map { if (it.id == old.id) transaction else it }
                )
            }
            saveSecureData()
        }
        // Runs in both branches and also clears selectedTransaction.
        hideDialog()
    }
}
