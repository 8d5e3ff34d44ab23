package com.renvotia.debtbuddyapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import app.compose.PersonDetailContent
import app.compose.EditTransactionDialogContent
import app.compose.AddTransactionDialogComposables
import app.compose.EditTransactionDialogComposables
import app.compose.TransactionSaveAction
import app.ui.screens2.CardContentLambda
import app.ui.screens2.TransactionTimestampComparator
import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.Transaction
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

private const val MASK = "••••••"

/**
 * One person with their transactions, newest first: close, delete the person (after a
 * confirmation), add a transaction for them, and edit or delete each transaction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonDetail(
    person: Person,
    transactions: List<Transaction>,
    onClose: () -> Unit,
    onDeletePerson: () -> Unit,
    onAddTransaction: (Person) -> Unit,
    onDeleteTransaction: (Any?) -> Unit,
    onEditTransaction: (Transaction) -> Unit,
) {
    var confirmDelete by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Transaction?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Piece(PersonDetailContent(person, 1)) },
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
                },
                actions = {
                    IconButton(onClick = { confirmDelete = true }) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.delete_person_button))
                    }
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
            title = { Text(stringResource(R.string.delete_person_title)) },
            text = { Piece(PersonDetailContent(person, 2)) },
            confirmButton = {
                TextButton(onClick = { confirmDelete = false; onDeletePerson() }) { Text(stringResource(R.string.delete_person_button)) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    editing?.let { transaction ->
        EditTransactionDialog(transaction, onDismiss = { editing = null }, onConfirm = { editing = null; onEditTransaction(it) })
    }
}

@Composable
private fun TransactionRow(transaction: Transaction, onEdit: () -> Unit, onDelete: () -> Unit) {
    val euro = NumberFormat.getCurrencyInstance(Locale.GERMANY)
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    (if (transaction.isLentByMe) "+" else "−") + euro.format(transaction.amount),
                    color = if (transaction.isLentByMe) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
                Text(transaction.description)
                Text(
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.GERMANY).format(Date(transaction.timestamp)),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, stringResource(R.string.edit_transaction_title)) }
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, stringResource(R.string.delete_transaction_title)) }
        }
    }
}

/** A compiled-style piece of the person screens (PersonDetailContent, EditTransactionDialogContent). */
@Composable
private fun Piece(piece: (Composer, Int) -> Any?) {
    piece(currentComposer, 0)
}

/** Text of one of the dialogs' composable singletons. */
@Composable
private fun Label(piece: ComposableLambda) {
    piece.invoke(currentComposer, 0)
}

/** A button label of the dialogs' composable singletons. */
@Composable
private fun RowScope.ButtonLabel(piece: ComposableLambda) {
    piece.invoke(this, currentComposer, 0)
}

/**
 * Amount (decimal keyboard), description, and whether the money was given or received; the labels
 * are those of the add or of the edit dialog.
 */
@Composable
private fun TransactionFields(amount: MutableState<String>, description: MutableState<String>, lentByMe: MutableState<Boolean>, editing: Boolean) {
    OutlinedTextField(
        value = amount.value,
        onValueChange = { amount.value = it },
        label = { Label(if (editing) EditTransactionDialogComposables.editTransactionLambdaFive else AddTransactionDialogComposables.addTransactionLambdaEight) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
    OutlinedTextField(
        value = description.value,
        onValueChange = { description.value = it },
        label = { Label(if (editing) EditTransactionDialogComposables.editTransactionLambdaSix else AddTransactionDialogComposables.addTransactionLambdaNine) },
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(
            selected = lentByMe.value,
            onClick = { lentByMe.value = true },
            label = { Label(if (editing) EditTransactionDialogComposables.editTransactionLambdaSeven else AddTransactionDialogComposables.addTransactionLambdaTen) },
        )
        FilterChip(
            selected = !lentByMe.value,
            onClick = { lentByMe.value = false },
            label = { Label(if (editing) EditTransactionDialogComposables.editTransactionLambdaEight else AddTransactionDialogComposables.addTransactionLambdaEleven) },
        )
    }
}

/**
 * A new transaction for the preselected person or one chosen from the list; with no persons, a
 * note that one must be added first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddTransactionDialog(people: List<Person>, person: Person?, onDismiss: () -> Unit, onSave: (Any?) -> Unit) {
    if (people.isEmpty()) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Label(AddTransactionDialogComposables.addTransactionLambdaTwo) },
            text = { Label(AddTransactionDialogComposables.addTransactionLambdaThree) },
            confirmButton = { TextButton(onClick = onDismiss) { ButtonLabel(AddTransactionDialogComposables.addTransactionLambdaOne) } },
        )
        return
    }
    val personIndex = remember { mutableIntStateOf(people.indexOfFirst { it.id == person?.id }.coerceAtLeast(0)) }
    val amount = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val lentByMe = remember { mutableStateOf(true) }
    var expanded by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Label(AddTransactionDialogComposables.addTransactionLambdaSix) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val chosen = people[personIndex.intValue]
                if (person != null) {
                    Text(if (chosen.isPrivate) MASK else chosen.name, style = MaterialTheme.typography.titleMedium)
                } else {
                    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
                        OutlinedTextField(
                            value = if (chosen.isPrivate) MASK else chosen.name,
                            onValueChange = {},
                            readOnly = true,
                            label = { Label(AddTransactionDialogComposables.addTransactionLambdaSeven) },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                            modifier = Modifier.menuAnchor(),
                        )
                        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                            people.forEachIndexed { index, candidate ->
                                DropdownMenuItem(
                                    text = { Text(if (candidate.isPrivate) MASK else candidate.name) },
                                    onClick = { personIndex.intValue = index; expanded = false },
                                )
                            }
                        }
                    }
                }
                TransactionFields(amount, description, lentByMe, editing = false)
            }
        },
        confirmButton = {
            TextButton(onClick = { TransactionSaveAction(people, onSave, amount, personIndex, description, lentByMe).invoke() }) {
                ButtonLabel(AddTransactionDialogComposables.addTransactionLambdaFour)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { ButtonLabel(AddTransactionDialogComposables.addTransactionLambdaFive) } },
    )
}

/** Changes amount, description and direction of a transaction; a zero or empty amount is refused. */
@Composable
fun EditTransactionDialog(transaction: Transaction, onDismiss: () -> Unit, onConfirm: (Transaction) -> Unit) {
    val amount = remember { mutableStateOf(transaction.amount.toString()) }
    val description = remember { mutableStateOf(transaction.description) }
    val lentByMe = remember { mutableStateOf(transaction.isLentByMe) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Label(EditTransactionDialogComposables.editTransactionLambdaThree) },
        text = { Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { TransactionFields(amount, description, lentByMe, editing = true) } },
        confirmButton = { Piece(EditTransactionDialogContent(onConfirm, transaction, amount, description, lentByMe)) },
        dismissButton = { TextButton(onClick = onDismiss) { ButtonLabel(EditTransactionDialogComposables.editTransactionLambdaTwo) } },
    )
}
