package app.state

import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.Transaction

/**
 * State of the main screen: the unlocked data (people and their transactions), the stored
 * encrypted password and which dialogs and panels are open. Immutable; update with copy().
 */
data class MainScreenState(
    val isLoaded: Boolean,
    val password: String?,
    val people: List<Person>,
    val transactions: List<Transaction>,
    val isPrivacyMode: Boolean,
    val isEditingChatName: Boolean,
    val showMenu: Boolean,
    val editingPerson: Person?,
    val selectedPerson: Person?,
    val showChangePassword: Boolean,
    val showConfirmation: Boolean,
    val showSettings: Boolean,
    val showDialog: Boolean,
    val showAddPersonDialog: Boolean,
    val selectedTransaction: Transaction? = null,
    val fabExpanded: Boolean = false,
)
