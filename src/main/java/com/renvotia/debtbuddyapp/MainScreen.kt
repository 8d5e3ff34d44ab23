/*
 * Decides MainActivity's top-level content: the locked screen, the settings, or one of two tabs,
 * with an update offer laid over it. The main view model's StateFlow drives these choices, the tab
 * choice is kept in local saveable state, and the update status comes from the AppUpdater's own
 * flow. UpdateDialog is internal so SettingsScreen can show the same dialog.
 */
package com.renvotia.debtbuddyapp

import android.content.Intent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brivevia.AppUpdater
import app.brivevia.ComposableContentLambda
import app.brivevia.ComposeContentLambda
import app.brivevia.DialogCallback
import app.brivevia.UiState
import app.brivevia.PersonActionHandler
import app.brivevia.ViewModelActionHandler
import app.chat2.AppViewModelFactory
import app.chat2.ChatViewModel
import app.chat2.MainViewModel
import app.ui.screens2.ClickHandler
import com.renvotia.debtbuddyapp.licensing.LicenseActivity
import app.ui.screens2.ComposeLambdas
import app.ui.screens2.ScreenContentLambda2

/**
 * MainActivity's content: the main screen in the app's theme. Stopping the activity locks it.
 */
@Composable
fun MainScreen() {
    // LocalContext is cast to MainActivity, so this overload throws ClassCastException under any
    // other context.
    ComposableContentLambda(1, LocalContext.current as MainActivity)
}

/**
 * The login screen while the data is locked; once unlocked, the Home and Chat tabs with their
 * bottom navigation, or the settings. A found update is offered in a dialog.
 */
@Composable
fun MainScreen(onRegisterReset: (() -> Unit) -> Any?, updater: AppUpdater) {
    val context = LocalContext.current
    // The factory receives the application context rather than the activity's.
    val viewModel: MainViewModel = viewModel(factory = AppViewModelFactory(context.applicationContext))
    // The chat view model uses the default factory, so it is built without AppViewModelFactory.
    val chatViewModel: ChatViewModel = viewModel()
    val stateHolder = viewModel.stateHolder.collectAsState()
    val state by stateHolder
    // Keyed on viewModel, so the kind 0 reset handler is handed to the host once per view model,
    // and whatever onRegisterReset returns is ignored.
    LaunchedEffect(viewModel) { onRegisterReset(ViewModelActionHandler(viewModel, 0)) }
    // The dialog needs UpdateAvailable with the settings closed, since they offer it themselves;
    // it is composed before the lock check, so it can appear over the login screen too.
    val updateStatus by updater.statusFlow.collectAsState()
    (updateStatus as? UiState.UpdateAvailable)?.takeIf { !state.showSettings }?.let { UpdateDialog(viewModel, updater, it) }

    if (!state.isLoaded) {
        // Returning here means tab's saveable state is not created while the data is locked.
        ComposeContentLambda(viewModel, stateHolder, 0)()
        return
    }

    // Starts on "home" and survives rotation, so leaving the settings returns to the tab that was
    // open.
    val tab = rememberSaveable { mutableStateOf("home") }
    // One bar lambda is shared by both tabs, so both show the same selection held in tab.
    val bottomBar: @Composable () -> Unit = {
        // The home and chat items, with the app's composable singletons as icons and labels.
        NavigationBar { ScreenContentLambda2(viewModel, tab, 1).invoke(this, currentComposer, 0) }
    }
    // Settings take precedence over the tabs, and a null password is passed to the form as an
    // empty string.
    if (state.showSettings) {
        SettingsScreen(
            state.password ?: "", remember(viewModel) { PersonActionHandler(viewModel, 0) }, remember(viewModel) { ViewModelActionHandler(viewModel, 3) }, updater,
        )
    } else if (tab.value == "home") {
        // The ?. calls make the click do nothing when the context is not a MainActivity or it has
        // no launcher.
        HomeTab(
            viewModel,
            state,
            onOpenLicense = { (context as? MainActivity)?.activityLauncher?.launch(Intent(context, LicenseActivity::class.java)) },
            bottomBar = bottomBar,
        )
    } else {
        // ChatTab receives the main view model alongside the chat one.
        ChatTab(chatViewModel, viewModel, bottomBar)
    }
}

/** The offer of a found update: its version and changelog, download it, or later. */
@Composable
internal fun UpdateDialog(viewModel: MainViewModel, updater: AppUpdater, update: UiState.UpdateAvailable) {
    val context = LocalContext.current
    // Remembered per view model and updater, so an outside tap and the Later button run the same
    // DialogCallback of kind 0.
    val later = remember(viewModel, updater) { DialogCallback(viewModel, updater, 0) }
    // The body is ComposableContentLambda kind 2 with the update, and Download runs ClickHandler
    // kind 1, which also receives the context and view model.
    AlertDialog(
        onDismissRequest = { later.invoke() },
        title = { ComposeLambdas.SETTINGS_UPDATE_AVAILABLE.invoke(currentComposer, 0) },
        text = {
            ComposableContentLambda(2, update)
        },
        confirmButton = {
            TextButton(onClick = ClickHandler(updater, update, context, viewModel, 1)) { Text(stringResource(R.string.settings_download)) }
        },
        dismissButton = { TextButton(onClick = { later.invoke() }) { Text(stringResource(R.string.settings_later)) } },
    )
}
