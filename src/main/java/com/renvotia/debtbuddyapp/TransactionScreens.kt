/*
 * Holds the building blocks of the transaction dialogs: helpers that call shared composable
 * lambdas with the current composer, the edit dialog's fields, and the add dialog itself. Each
 * dialog keeps its field values in remembered MutableState objects that both the field composables
 * and the save action read, so typing updates the state and saving uses what it holds at click
 * time. Texts come from the dialogs' composable singletons, not from direct string resources.
 */
package com.renvotia.debtbuddyapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog

import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import app.compose.PersonDetailContent
import app.compose.AddTransactionDialogComposables
import app.compose.EditTransactionDialogComposables
import app.compose.TransactionSaveAction
import app.compose.AddTransactionContent
import com.renvotia.debtbuddyapp.model.Person

/**
 * Shown instead of an amount for private persons, though TransactionCard writes the same dots
 * inline rather than using this constant.
 */
internal const val MASK = "••••••"

/** A compiled-style piece of the person screens (PersonDetailContent, EditTransactionDialogContent). */
@Composable
internal fun Piece(piece: (Composer, Int) -> Any?) {
    // Lets a (Composer, Int) -> Any? object be called like a normal composable, ignoring its
    // result.
    piece(currentComposer, 0)
}

/** Text of one of the dialogs' composable singletons. */
@Composable
internal fun Label(piece: ComposableLambda) {
    // Invoked with just the composer and 0, since these singletons take no further arguments.
    piece.invoke(currentComposer, 0)
}

/** A button label of the dialogs' composable singletons. */
@Composable
internal fun RowScope.ButtonLabel(piece: ComposableLambda) {
    // The RowScope receiver is passed on as the lambda's first argument, as button content
    // expects.
    piece.invoke(this, currentComposer, 0)
}

/** The edit dialog's amount (decimal keyboard), description, and whether the money was given or received. */
@Composable
internal fun TransactionFields(amount: MutableState<String>, description: MutableState<String>, lentByMe: MutableState<Boolean>) {
    // The amount stays raw text, because the decimal keyboard only suggests digits, so parsing and
    // checking it happen wherever it is saved.
    OutlinedTextField(
        value = amount.value,
        onValueChange = { amount.value = it },
        label = { Label(EditTransactionDialogComposables.editTransactionAmountLabel) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
    // Not single-line, so a long description can run over several lines.
    OutlinedTextField(
        value = description.value,
        onValueChange = { description.value = it },
        label = { Label(EditTransactionDialogComposables.editTransactionDescriptionLabel) },
    )
    // The chips behave as a radio pair: each click sets lentByMe to a fixed value, so clicking the
    // selected chip again keeps it selected.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(
            selected = lentByMe.value,
            onClick = { lentByMe.value = true },
            label = { Label(EditTransactionDialogComposables.editTransactionGiven) },
        )
        FilterChip(
            selected = !lentByMe.value,
            onClick = { lentByMe.value = false },
            label = { Label(EditTransactionDialogComposables.editTransactionReceived) },
        )
    }
}

/**
 * A new transaction for the preselected person or one chosen from the list; with no persons, a
 * note that one must be added first.
 */
@Composable
fun AddTransactionDialog(people: List<Person>, person: Person?, onDismiss: () -> Unit, onSave: (Any?) -> Unit) {
    // With no persons the form is not built, so the save action never receives an empty list.
    if (people.isEmpty()) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Label(AddTransactionDialogComposables.noPersonsTitle) },
            text = { Label(AddTransactionDialogComposables.noPersonsText) },
            confirmButton = { TextButton(onClick = onDismiss) { ButtonLabel(AddTransactionDialogComposables.addTransactionOk) } },
        )
        return
    }
    // This is the preselected person's index, or 0 when person is null or not listed, so the third
    // id gives 2 while an unknown one gives −1 and is coerced to 0; with no keys, later changes to
    // people or person leave it alone.
    val personIndex = remember { mutableIntStateOf(people.indexOfFirst { it.id == person?.id }.coerceAtLeast(0)) }
    // Fields start empty with "given" selected, and they last only while the dialog stays in
    // composition, so reopening it starts fresh.
    val amount = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val lentByMe = remember { mutableStateOf(true) }
    // Passed only to AddTransactionContent.
    val expanded = remember { mutableStateOf(false) }
    // Confirm builds a TransactionSaveAction from the states at click time, so it reads the latest
    // text and selection, and onSave gets whatever that action hands it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Label(AddTransactionDialogComposables.addTransactionTitle) },
        text = { Piece(AddTransactionContent(people, person, personIndex, expanded, amount, description, lentByMe)) },
        confirmButton = {
            TextButton(onClick = { TransactionSaveAction(people, onSave, amount, personIndex, description, lentByMe).invoke() }) {
                ButtonLabel(AddTransactionDialogComposables.addTransactionConfirm)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { ButtonLabel(AddTransactionDialogComposables.addTransactionCancel) } },
    )
}
