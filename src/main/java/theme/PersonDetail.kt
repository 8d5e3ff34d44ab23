/*
 * Builds the person detail screen and its transaction edit dialog. PersonBalance keeps three
 * pieces of remembered state: a flag for confirming the person's deletion, the transaction being
 * edited, and the one awaiting delete confirmation. The screen parts receive these state objects,
 * and each state, when set, opens its dialog after the Scaffold. EditTransactionDialog keeps the
 * edited fields as state and hands them to the confirm button.
 */
@file:JvmName("PersonDetail")

package theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.compose.PersonDetailContent
import app.ui.screens2.ListContentLambda
import app.compose.DispatchAction
import app.ui.screens2.ScreenContentLambda
import app.ui.screens2.TopBarContent
import androidx.compose.material3.FloatingActionButton
import app.ui.screens2.TransactionTimestampComparator
import androidx.compose.runtime.currentComposer
import com.renvotia.debtbuddyapp.ButtonLabel
import com.renvotia.debtbuddyapp.Label
import com.renvotia.debtbuddyapp.MASK
import com.renvotia.debtbuddyapp.TransactionFields
import app.compose.EditTransactionDialogComposables
import app.compose.EditTransactionDialogContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.Piece
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.Transaction
import app.ui.screens2.ComposeLambdas

/**
 * One person with their transactions, newest first: close, delete the person (after a
 * confirmation), add a transaction for them, and edit or delete each transaction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonBalance(
    person: Person,
    transactions: List<Transaction>,
    onClose: () -> Unit,
    onDeletePerson: () -> Any?,
    onAddTransaction: (Person) -> Unit,
    onDeleteTransaction: (Any?) -> Unit,
    onEditTransaction: (Transaction, Transaction) -> Unit,
) {
    // Holds true while the delete-person confirmation is open; the top-bar actions receive the
    // state object itself.
    val confirmDeleteState = remember { mutableStateOf(false) }
    var confirmDelete by confirmDeleteState
    // Non-null while a transaction is being edited; the edit dialog below is shown for exactly
    // that transaction.
    val editingState = remember { mutableStateOf<Transaction?>(null) }
    var editing by editingState
    // Non-null while a transaction awaits delete confirmation; it is read through .value rather
    // than by delegation.
    val deletingState = remember { mutableStateOf<Transaction?>(null) }
    // Icon lambdas are called with the slot's currentComposer and a changed flag of 0. The content
    // gets a sorted copy from sortedWith, which leaves the caller's list untouched, plus the
    // editing and deleting states.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Piece(PersonDetailContent(person, 1)) },
                navigationIcon = {
                    IconButton(onClick = onClose) { ComposeLambdas.PERSON_DETAIL_CLOSE_ICON.invoke(currentComposer, 0) }
                },
                actions = {
                    TopBarContent(confirmDeleteState, 1).invoke(this, currentComposer, 0)
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { DispatchAction(5, onAddTransaction, person).invoke() }) {
                ComposeLambdas.ADD_TRANSACTION_ICON.invoke(currentComposer, 0)
            }
        },
    ) { padding ->
        ScreenContentLambda(transactions.sortedWith(TransactionTimestampComparator()), person, editingState, deletingState, 1)(padding)
    }

    // The dismiss request and both buttons clear the flag. Confirm clears it before calling
    // onDeletePerson, whose return value is ignored.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            title = { ComposeLambdas.DELETE_PERSON_TITLE.invoke(currentComposer, 0) },
            text = { Piece(PersonDetailContent(person, 2)) },
            confirmButton = {
                TextButton(onClick = { confirmDelete = false; onDeletePerson() }) { Text(stringResource(R.string.delete_person_button)) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // Shown while a transaction is pending. Confirm clears the state, then passes the captured
    // transaction to onDeleteTransaction; dismissing drops it without deleting.
    deletingState.value?.let { transaction ->
        AlertDialog(
            onDismissRequest = { deletingState.value = null },
            title = { ComposeLambdas.DELETE_TRANSACTION_TITLE.invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { deletingState.value = null; onDeleteTransaction(transaction) }) { Text("Löschen") } },
            dismissButton = { TextButton(onClick = { deletingState.value = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // Dismissing clears editing. The confirm action is a ListContentLambda built from
    // onEditTransaction, the transaction under edit and the editing state.
    editing?.let { transaction ->
        EditTransactionDialog(transaction, person, onDismiss = { editing = null }, onConfirm = ListContentLambda(onEditTransaction, transaction, editingState, 1))
    }
}

/**
 * Changes amount, description and direction of the person's transaction; a zero or empty amount is
 * refused. The person's name is shown masked when they are private.
 */
@Composable
fun EditTransactionDialog(transaction: Transaction, person: Person, onDismiss: () -> Unit, onConfirm: (Transaction) -> Unit) {
    // remember has no key, so the fields are filled from transaction only when the dialog enters
    // composition.
    val amount = remember { mutableStateOf(transaction.amount.toString()) }
    val description = remember { mutableStateOf(transaction.description) }
    val lentByMe = remember { mutableStateOf(transaction.isLentByMe) }
    // TransactionFields and the confirm button's EditTransactionDialogContent receive the same
    // three state objects.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Label(EditTransactionDialogComposables.editTransactionTitle) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(if (person.isPrivate) MASK else person.name, style = MaterialTheme.typography.titleMedium)
                TransactionFields(amount, description, lentByMe)
            }
        },
        confirmButton = { Piece(EditTransactionDialogContent(onConfirm, transaction, amount, description, lentByMe)) },
        dismissButton = { TextButton(onClick = onDismiss) { ButtonLabel(EditTransactionDialogComposables.editTransactionCancel) } },
    )
}
