/*
 * Renders one of four Compose screen contents, chosen by switchId, from four untyped slots that
 * each branch casts to the types it needs. Branch 1 shows a person's summary and transaction list
 * and builds a branch 0 instance for each row, passing its own two state slots down. Branch 0
 * writes the tapped transaction into one of those states for edit or delete. Branch 2 shows app
 * update status read from stateHolder, and the secondary constructor fixes that id. Every other id
 * hosts a string-keyed navigation between overview, connection and chat.
 */
package app.ui.screens2

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.SettingsActivity
import com.renvotia.debtbuddyapp.model.Person
import com.renvotia.debtbuddyapp.model.Transaction
import app.ui.trial.TransactionCard
import app.ui.PersonsUi
import app.ui.paint.ChatOverview
import app.ui.connection.ConnectionComposables
import app.chat2.MainViewModel
import app.brivevia.AppUpdater
import app.brivevia.UiState.Checking
import app.brivevia.UiState.Downloading
import app.brivevia.UiState.ErrorState
import app.brivevia.UiState
import app.brivevia.UiState.UpToDate
import app.brivevia.UiState.UpdateAvailable
import app.firestore.watch.ComposeHelpers
import app.compose.startUpdate

// switchId selects which screen content this instance renders
class ScreenContentLambda(first: Any?, second: Any?, mutableState: MutableState<*>?, stateHolder: State<*>?, switchId: Int) {
    /**
     * Only 0, 1 and 2 have their own branches; any other value, negative ones included, renders
     * the chat navigation branch.
     */
    val switchId: Int = switchId
	/**
	 * What first and second hold depends on the branch: transaction and person (0), transaction
	 * list and person (1), updater and context (2), context and view model (other).
	 */
	val first: Any?
	val second: Any?
	val mutableState: MutableState<*>?
	val stateHolder: State<*>?
	constructor(first: AppUpdater, second: Context, stateHolder: State<*>, mutableState: MutableState<*>) : this(first, second, mutableState, stateHolder, 2)
	/**
	 * The four vals have no initializers, so Kotlin requires each to be assigned here exactly
	 * once.
	 */
	init {this.first = first
	this.second = second
	this.mutableState = mutableState
	this.stateHolder = stateHolder
	}
	/**
	 * Each branch casts the slots without checking them first, so a slot of the wrong type throws
	 * ClassCastException when that branch runs; generic casts such as MutableState<Any?> are not
	 * checked at runtime at all.
	 */
	@Suppress("UNCHECKED_CAST")
	@Composable
	operator fun invoke(p1: Any?): Any? {
		when (switchId) {
			0 -> {
                    // Branch 0 ignores p1.
                    var transaction = this@ScreenContentLambda.first as Transaction
                    var person = this@ScreenContentLambda.second as Person
                    val isPrivate = person.isPrivate
                    // Keyed on the transaction, the same callback instance survives recomposition
                    // and is rebuilt only when this row's transaction changes.
                    val onEdit = remember(transaction) {
                        { (this@ScreenContentLambda.mutableState as MutableState<Any?>).value = transaction }
                    }
                    // In this branch stateHolder must really be a MutableState, because the
                    // transaction to delete is written into it.
                    val onDelete = remember(transaction) {
                        { (this@ScreenContentLambda.stateHolder as MutableState<Any?>).value = transaction }
                    }
                    TransactionCard(transaction = transaction, isPrivate = isPrivate, onEdit = onEdit, onDelete = onDelete)
			}
			1 -> {
// p1 must be PaddingValues. It is applied before the fixed 16dp, so the two paddings add up.
var padding_0 = p1 as PaddingValues
                    // The elements are cast to Transaction only when the list is used at the items
                    // call.
                    var transactions_0 = this@ScreenContentLambda.first as List<*>
                    var person_0 = this@ScreenContentLambda.second as Person
                    Column(modifier = Modifier.fillMaxSize().padding(padding_0).padding(16.dp)) {
                        Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                            PersonsUi.summary(person_0)
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                            Text(text = stringResource(R.string.transactions_title), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                            // Shows the list size, so three transactions display "3".
                            Text(text = transactions_0.size.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleMedium)
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // An empty list shows a placeholder card instead of the lazy list.
                        if (transactions_0.isEmpty()) {
                            Card(modifier = Modifier.fillMaxWidth()) {
                                PersonsUi.noTransactions()
                            }
                        } else {
                            LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                // No key is given, so rows are identified by their position in the
                                // list.
                                items(transactions_0 as List<Transaction>) { transaction ->
                                    Card(modifier = Modifier.fillMaxWidth()) {
                                        // Every row passes this instance's mutableState and
                                        // stateHolder along, so edits and deletes from any row
                                        // reach the caller's states. The card's ColumnScope is
                                        // passed as p1, which branch 0 ignores.
                                        ScreenContentLambda(transaction, person_0, this@ScreenContentLambda.mutableState, this@ScreenContentLambda.stateHolder, 0)(this)
                                    }
                                }
                            }
                        }
                    }
			}
			2 -> {
                    var updater = this@ScreenContentLambda.first as AppUpdater
                    var context = this@ScreenContentLambda.second as Context
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = stringResource(R.string.settings_app_updates), fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(8.dp))
                        // stateHolder must be non-null and hold a UiState, or !! or the cast
                        // throws. UpdateAvailable draws nothing in this when. It sets mutableState
                        // to true during composition instead, so here mutableState must accept a
                        // Boolean. A state not listed in this when renders nothing.
                        val state_0 = (this@ScreenContentLambda.stateHolder!!.value) as UiState
                        when (state_0) {
                            is Checking -> {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    CircularProgressIndicator(modifier = Modifier.size(16.dp))
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Text(text = stringResource(R.string.settings_checking_updates))
                                }
                            }
                            is UpdateAvailable -> {
                                (this@ScreenContentLambda.mutableState as MutableState<Any?>).value = true
                            }
                            is Downloading -> {
                                Column {
                                    Text(text = stringResource(R.string.settings_download_running))
                                    Spacer(modifier = Modifier.height(4.dp))
                                    // A total of 0 or less means the size is unknown, so an
                                    // indeterminate bar is shown and division by zero is avoided.
                                    // Progress 250 of total 1000 gives 0.25.
                                    if (state_0.total > 0L) {
                                        // The remembered lambda is rebuilt for each new
                                        // Downloading state. The lambda overload of
                                        // LinearProgressIndicator reads it when it draws.
                                        val progress = remember(state_0) {
                                            { state_0.progress.toFloat() / state_0.total.toFloat() }
                                        }
                                        LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth())
                                    } else {
                                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                                    }
                                }
                            }
                            is UpToDate -> {
                                Text(text = stringResource(R.string.settings_app_up_to_date))
                            }
                            is ErrorState -> {
                                // The error message is inserted into the formatted string
                                // resource.
                                Text(text = stringResource(R.string.settings_error, state_0.message), color = MaterialTheme.colorScheme.error)
                            }
                            else -> {
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The button is disabled only while Checking or Downloading. It stays
                        // enabled in every other state, including ErrorState. The earlier !! lets
                        // the compiler treat stateHolder as non-null here.
                        Button(onClick = { updater.startUpdate(context) }, modifier = Modifier.fillMaxWidth(), enabled = (this@ScreenContentLambda.stateHolder.value !is Checking && this@ScreenContentLambda.stateHolder.value !is Downloading)) {
                            ComposeHelpers.appUpdateContent()
                        }
                    }
				}
			else -> {
// Unlike branches 0 to 2, first here is the Context and second the view model.
var padding = p1 as PaddingValues
                var context = this@ScreenContentLambda.first as Context
                var viewModel = this@ScreenContentLambda.second as MainViewModel
                // screen holds the route name. A value other than "overview", "connection" or
                // "chat" leaves the Column empty.
                var screen = this@ScreenContentLambda.mutableState as MutableState<String>
                val chatId = this@ScreenContentLambda.stateHolder as MutableState<String?>
                Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                    when (screen.value) {
                        "overview" -> {
                            // LaunchedEffect(Unit) runs each time this route enters composition,
                            // clearing any previously selected room.
                            LaunchedEffect(Unit) {
                                chatId.value = null
                            }
                            // Creating a connection switches to the connection route. Choosing a
                            // room stores its id before switching to chat, and onDone opens
                            // SettingsActivity.
                            ChatOverview.overview(onAction = {
                                screen.value = "connection"
                            }, onChange = { roomId ->
                                chatId.value = roomId
                                screen.value = "chat"
                            }, onDone = {
                                context.startActivity(Intent(context, SettingsActivity::class.java))
                            }, screenFlow = viewModel.stateFlow)
                        }
                        "connection" -> {
                            LaunchedEffect(Unit) {
                                chatId.value = null
                            }
                            // Gets the view model from the compose viewModel() helper, scoped to
                            // the nearest ViewModelStoreOwner. Continuing returns to the overview,
                            // and view2 opens the given room as chat does from the overview.
                            ConnectionComposables.connection(continueAction = {
                                screen.value = "overview"
                            }, view2 = { roomId ->
                                chatId.value = roomId
                                screen.value = "chat"
                            }, viewModel = androidx.lifecycle.viewmodel.compose.viewModel())
                        }
                        "chat" -> {
                            // The chat route needs a selected room id. With none, it writes
                            // "overview" back during composition, and the next recomposition shows
                            // the overview.
                            val roomId = chatId.value
                            if (roomId != null) {
                                ComposeHelpers.chatRoom(chatId = roomId, onBack = { screen.value = "overview" }, viewModel = androidx.lifecycle.viewmodel.compose.viewModel())
                            }
                            if (roomId == null) {
                                screen.value = "overview"
                            }
                        }
                    }
                }
			}
			
		}
        // Every branch ends here, so invoke always returns Unit whatever it rendered.
        return Unit
	}
}
