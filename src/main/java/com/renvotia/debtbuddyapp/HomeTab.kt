/*
 * Draws the Home tab from the MainScreenState the caller passes and forwards every user action to
 * the MainViewModel through small handler objects, each chosen by a kind number. A selected person
 * replaces the whole tab with its detail screen. Otherwise the scaffold shows the banner, summary
 * and list, with the add-transaction dialog composed before it and the add-person dialog after it
 * when their flags are set.
 */
package com.renvotia.debtbuddyapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brivevia.PersonActionHandler
import app.brivevia.ViewModelActionHandler
import app.chat2.MainViewModel
import app.compose.ScreenContentLambda2
import app.firestore.watch.ComposeHelpers
import app.state.MainScreenState
import app.brivevia.ComposeContentLambda
import app.summary.SummaryCards
import app.ui.PersonsUi
import app.ui.trial.TrialStatusBanner

/**
 * The Home tab: top bar (privacy for all, settings, logout), the trial banner, the summary of the
 * balances, the persons list and the add menu; the add-person dialog when it is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTab(
    viewModel: MainViewModel,
    state: MainScreenState,
    onOpenLicense: () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    // people is read once per composition and feeds the dialog, the summary and the list, so all
    // three show the same snapshot.
    val people = state.people
    // The State itself is collected as well, because ComposeContentLambda takes the State rather
    // than the plain snapshot in state.
    val stateHolder = viewModel.stateHolder.collectAsState()
    // The selected person's detail, with its add-transaction dialog; a person no longer listed
    // clears the selection.
    if (state.selectedPerson != null) {
        // Kind 1 of ComposeContentLambda draws the detail, and kind 2 further down draws the
        // floating button, both from the same collected State.
        ComposeContentLambda(viewModel, stateHolder, 1)()
        // Returning early skips the scaffold and both dialogs, so none of the list's content is
        // composed behind the detail.
        return
    }
    // AlertDialog opens in a window of its own, so the tab below is still composed behind it.
    if (state.showDialog) {
        // With null as the person, the dialog starts at index 0 unless a listed person matches,
        // and each handler is remembered per view model so recomposition passes the same instance.
        AddTransactionDialog(
            people,
            null,
            onDismiss = remember(viewModel) { ViewModelActionHandler(viewModel, 5) },
            onSave = remember(viewModel) { PersonActionHandler(viewModel, 3) },
        )
    }
    // The top bar, floating button and body all read the same state and view model passed into
    // this call.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    // Privacy for all, settings and logout: ScreenContentLambda2's kinds past 4.
                    val uiState = rememberUpdatedState(state)
                    ScreenContentLambda2(viewModel, uiState, LocalContext.current, 5).invoke(this, currentComposer, 0)
                },
            )
        },
        floatingActionButton = {
            ComposeContentLambda(viewModel, stateHolder, 2)()
        },
        bottomBar = bottomBar,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The banner only gets the callback for opening the licence screen.
            TrialStatusBanner(onOpenLicense)
            // The total is the sum of every balance, so balances 20 and −5 give 15, and with no
            // persons sumOf returns 0.
            SummaryCards.summaryCard(people, people.sumOf { it.balance }, currentComposer, 0)
            // The persons, or while there are none a hint how to add one.
            val onSelect = remember(viewModel) { PersonActionHandler(viewModel, 6) }
            // The kind number chooses the view-model action a handler runs: 6 and 7 feed the
            // list's select and privacy callbacks.
            val onTogglePrivacy = remember(viewModel) { PersonActionHandler(viewModel, 7) }
            PersonsUi.personsList(people, onSelect, onTogglePrivacy, currentComposer, 0)
        }
    }

    // Composed after the Scaffold, so when both dialog flags are set the add-person dialog comes
    // last.
    if (state.showAddPersonDialog) {
        // ViewModelActionHandler kind 6 and PersonActionHandler kind 4 back the dialog's dismiss
        // and add callbacks.
        ComposeHelpers.addPersonDialog(
            onDismiss = remember(viewModel) { ViewModelActionHandler(viewModel, 6) },
            onAddPerson = remember(viewModel) { PersonActionHandler(viewModel, 4) },
        )
    }
}

