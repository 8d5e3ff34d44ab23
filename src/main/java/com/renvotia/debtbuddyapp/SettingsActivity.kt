/*
 * Hosts SettingsScreen in an activity of its own, builds a MainViewModel through
 * AppViewModelFactory and uses finish as the back action.
 */
package com.renvotia.debtbuddyapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brivevia.AppUpdater
import app.brivevia.PersonActionHandler
import app.chat2.AppViewModelFactory
import app.chat2.MainViewModel
import theme.ContentSlot

/**
 * The settings as an activity of their own, which the chat overview opens: the app update card
 * and changing the password. Back finishes it.
 */
class SettingsActivity : ComponentActivity() {
    /**
     * One AppUpdater per activity instance, so a configuration change that recreates the activity
     * also creates a new updater.
     */
    private val updater = AppUpdater()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ContentSlot {
                // viewModel is scoped to this activity, so this MainViewModel is a separate
                // instance from the one MainActivity uses.
                val viewModel: MainViewModel = viewModel(factory = AppViewModelFactory(applicationContext))
                val state by viewModel.stateHolder.collectAsState()
                // The form needs the stored password, which the view model reads first.
                state.password?.let { SettingsScreen(it, remember(viewModel) { PersonActionHandler(viewModel, 0) }, onBack = { finish() }, updater) }
            }
        }
    }
}
