@file:JvmName("FontSizes")

package theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.PersonDetailContent
import app.ui.screens2.CardContentLambda
import app.ui.screens2.ListContentLambda
import app.ui.screens2.TopBarContent
import app.ui.screens2.TransactionTimestampComparator
import androidx.compose.runtime.currentComposer
import com.renvotia.debtbuddyapp.EditTransactionDialog
import com.renvotia.debtbuddyapp.Piece
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.TransactionRow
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
    val confirmDeleteState = remember { mutableStateOf(false) }
    var confirmDelete by confirmDeleteState
    val editingState = remember { mutableStateOf<Transaction?>(null) }
    var editing by editingState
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
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            CardContentLambda(person, 2)(this)
            Button(onClick = { onAddTransaction(person) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.add_transaction_button))
            }
            Text(stringResource(R.string.transactions_title), style = MaterialTheme.typography.titleSmall)
            if (transactions.isEmpty()) {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Text("Noch keine Transaktionen", modifier = Modifier.padding(16.dp))
                }
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(transactions.sortedWith(TransactionTimestampComparator()), key = { it.id }) { transaction ->
                        TransactionRow(transaction, { editing = transaction }, { onDeleteTransaction(transaction) })
                    }
                }
            }
        }
    }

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
    editing?.let { transaction ->
        EditTransactionDialog(transaction, onDismiss = { editing = null }, onConfirm = ListContentLambda(onEditTransaction, transaction, editingState, 1))
    }
}

