package com.renvotia.debtbuddyapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brivevia.AppUpdater
import app.brivevia.PersonActionHandler
import app.brivevia.UiState
import app.chat2.AppViewModelFactory
import app.chat2.MainViewModel
import app.chat2.PasswordChangeJob
import app.chat2.PasswordViewModel
import kotlinx.coroutines.launch
import app.ui.screens2.ComposeLambdas
import app.ui.screens2.PasswordVisibilityContent
import app.ui.screens2.ScreenContentLambda
import androidx.compose.runtime.currentComposer

/**
 * Settings: the app update card, and changing the password (the new one is stored encrypted and
 * takes effect at the next login).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(viewModel: MainViewModel, currentEncryptedPassword: String, updater: AppUpdater, onBack: () -> Unit) {
    // One form per visit of this screen, checked against the password stored when it opened.
    val openedWith = remember { currentEncryptedPassword }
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
                        ComposeLambdas.SETTINGS_BACK_ICON.invoke(currentComposer, 0)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val context = LocalContext.current
            val status = updater.statusFlow.collectAsState()
            val showUpdate = remember { mutableStateOf(false) }
            Card(modifier = Modifier.fillMaxWidth()) { ScreenContentLambda(updater, context, status, showUpdate)(this) }
            (status.value as? UiState.UpdateAvailable)?.takeIf { showUpdate.value }?.let { UpdateDialog(viewModel, updater, it) }
            Text(stringResource(R.string.settings_change_password), style = MaterialTheme.typography.titleMedium)
            PasswordForm(passwordViewModel, onChanged = remember(viewModel) { PersonActionHandler(viewModel, 0) })
        }
    }
}

@Composable
private fun PasswordForm(viewModel: PasswordViewModel, onChanged: (Any?) -> Unit) {
    val formState = viewModel.formStateFlow.collectAsState()
    val state by formState
    PasswordField(state.currentPassword, viewModel::updateOldPassword, ComposeLambdas.SETTINGS_OLD_PASSWORD_LABEL, state.passwordVisible, PasswordVisibilityContent(viewModel, formState, 0))
    PasswordField(state.newPassword, viewModel::updateNewPassword, ComposeLambdas.SETTINGS_NEW_PASSWORD_LABEL, state.newPasswordVisible, PasswordVisibilityContent(viewModel, formState, 1))
    PasswordField(state.confirmPassword, viewModel::updateConfirmPassword, ComposeLambdas.SETTINGS_CONFIRM_PASSWORD_LABEL, state.confirmPasswordVisible, PasswordVisibilityContent(viewModel, formState, 2))
    if (state.error.isNotEmpty()) Text(state.error, color = MaterialTheme.colorScheme.error)
    if (state.message.isNotEmpty()) Text(state.message, color = Color(0xFF4CAF50))
    Button(
        onClick = {
            viewModel.viewModelScope.launch {
                PasswordChangeJob(
                    viewModel,
                    onChanged,
                    wrongPasswordMessage = "Das aktuelle Passwort ist falsch",
                    shortPasswordMessage = "Das neue Passwort muss mindestens 4 Zeichen haben",
                    mismatchMessage = "Die Passwörter stimmen nicht überein",
                    successMessage = "Passwort geändert",
                )(this)
            }
        },
        enabled = !state.isLoading,
        modifier = Modifier.fillMaxWidth(),
    ) { Text(stringResource(R.string.settings_change_password)) }
}

@Composable
private fun PasswordField(value: String, onChange: (String) -> Unit, label: ComposeLambdas, visible: Boolean, toggle: PasswordVisibilityContent) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { label.invoke(currentComposer, 0) },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = { toggle.invoke(currentComposer, 0) },
    )
}
