/*
 * Lays out the settings screen in a Scaffold with a title and back icon, and hands the body to
 * SettingsScreenContent along with the password form's state and the updater's status. Two view
 * models take part: the host's MainViewModel for the update dialog and a PasswordViewModel keyed
 * by the password the screen opened with. showUpdate is local state passed to the content, and the
 * dialog shows only while it is true and an update is available.
 */
package com.renvotia.debtbuddyapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brivevia.AppUpdater
import app.brivevia.UiState
import app.chat2.AppViewModelFactory
import app.chat2.MainViewModel
import app.chat2.PasswordViewModel
import app.ui.screens2.ComposeLambdas
import app.ui.screens2.SettingsScreenContent
import androidx.compose.runtime.currentComposer

/**
 * Settings: the app update card, and changing the password (the new one is stored encrypted,
 * handed to onPasswordChanged and takes effect at the next login).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(currentEncryptedPassword: String, onPasswordChanged: (String) -> Unit, onBack: () -> Unit, updater: AppUpdater) {
    // The update dialog works on the host's main view model.
    val viewModel: MainViewModel = viewModel(factory = AppViewModelFactory(LocalContext.current.applicationContext))
    // One form per visit of this screen, checked against the password stored when it opened.
    val openedWith = remember { currentEncryptedPassword }
    // openedWith is remembered, so saving a new password while the screen is open keeps the key
    // and the form; a later visit with another stored password gets a separate model, for example
    // key password:a and then password:b.
    val passwordViewModel: PasswordViewModel = viewModel(
        key = "password:$openedWith",
        factory = AppViewModelFactory(openedWith),
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposeLambdas.SETTINGS_TITLE.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back icon is a shared singleton, while the IconButton provides the
                        // click and the touch target.
                        ComposeLambdas.SETTINGS_BACK_ICON.invoke(currentComposer, 0)
                    }
                },
            )
        },
    ) { padding ->
        val context = LocalContext.current
        // Collected inside the body so the content and the dialog below read the same status
        // State.
        val status = updater.statusFlow.collectAsState()
        // remember rather than rememberSaveable means the dialog flag goes back to false after
        // rotation.
        val showUpdate = remember { mutableStateOf(false) }
        // The content lambda is built on each recomposition and invoked at once with the scaffold
        // padding.
        SettingsScreenContent(
            rememberScrollState(), passwordViewModel, context, onPasswordChanged, updater, status, showUpdate,
            passwordViewModel.formStateFlow.collectAsState(),
        )(padding)
        (status.value as? UiState.UpdateAvailable)?.takeIf { showUpdate.value }?.let { UpdateDialog(viewModel, updater, it) }
    }
}

