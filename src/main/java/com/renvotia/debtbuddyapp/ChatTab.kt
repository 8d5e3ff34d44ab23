/*
 * Hosts the chat part of the app in a Scaffold that shows the caller's bottom bar. It keeps which
 * chat screen and room are shown, starts the view model's initial work once, and leaves the
 * drawing to ScreenContentLambda with kind 3.
 */
package com.renvotia.debtbuddyapp

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import app.chat2.ChatActionCoroutine
import app.chat2.ChatViewModel
import app.chat2.MainViewModel
import app.ui.screens2.ScreenContentLambda
import app.ui.screens2.ViewModelLaunchLambda

/**
 * The Chat tab: the overview of the rooms, a new connection (create or join with a code), and a
 * room's messages.
 */
@Composable
fun ChatTab(viewModel: ChatViewModel, mainViewModel: MainViewModel, bottomBar: @Composable () -> Unit) {
    val context = LocalContext.current
    // rememberSaveable keeps the shown screen and open room across rotation and process
    // recreation, starting on "overview" with no room.
    val screen = rememberSaveable { mutableStateOf("overview") }
    val chatId = rememberSaveable { mutableStateOf<String?>(null) }
    // Keyed on viewModel, so this work runs once per view model rather than on every
    // recomposition, in the order shown.
    LaunchedEffect(viewModel) {
        ViewModelLaunchLambda(viewModel, 0).invoke(this) // expired rooms go
        ChatActionCoroutine(viewModel, 0).run() // the user, then the room list
    }
    // The content receives the scaffold padding along with the saved screen and chatId holders, so
    // it shares their values.
    Scaffold(bottomBar = bottomBar) { padding -> ScreenContentLambda(context, mainViewModel, screen, chatId, 3)(padding) }
}
