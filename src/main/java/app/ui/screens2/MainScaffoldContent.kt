package app.ui.screens2

import android.content.Context
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.chat2.MainViewModel
import app.compose.ScreenContentLambda2
import compose.material.composeWith

/** The main scaffold's bottom bar: the navigation bar with the home and chat items (kind 4). */
fun ScreenContentLambda3(viewModel: MainViewModel, uiState: State<*>, selectedTab: MutableState<*>, kind: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        composeWith(composer) { NavigationBar { ScreenContentLambda2(viewModel, uiState, selectedTab, kind).invoke(this, currentComposer, 0) } }
    }

/** The main scaffold's content in its inner padding: the chat screens, as the chat tab shows them (kind 3). */
fun MainContentLambda(context: Context, viewModel: MainViewModel, screen: MutableState<*>, chatId: MutableState<*>, kind: Int): (Any?, Composer, Int) -> Unit =
    { padding, composer, _ -> composeWith(composer) { ScreenContentLambda(context, viewModel, screen, chatId, kind)(padding) } }
