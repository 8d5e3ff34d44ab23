/*
 * Packs several UI callbacks into one function object: invoke picks a helper by caseId, casts
 * receiver and payload to the types that case expects, and runs it. Most helpers read Compose
 * state at click time and then call into a view model, the clipboard or an intent. The chat
 * actions start their suspend work on viewModelScope, so the click handler returns at once.
 * removePerson rewrites the main state flow in a retry loop before it saves. The AppUpdater
 * extension at the end starts an update check on a background scope.
 */
package app.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.chat2.ChatUiState
import app.chat2.ChatViewModel
import app.chat2.ConnectionState
import app.chat2.MainViewModel
import com.renvotia.debtbuddyapp.model.Person
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import app.license.LicenseUiState
import app.brivevia.AppUpdater
import app.brivevia.UiState
import kotlinx.serialization.SerializationException

/**
 * Each instance is a zero-argument function. receiver and payload must hold the types that the
 * chosen case casts them to; otherwise invoke throws ClassCastException when it runs, not when the
 * object is built.
 */
class DispatchAction(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : () -> Any? {
    // caseId selects which action this callback runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // For example, caseId 9 with a MainViewModel receiver and a Person payload removes that
        // person. Any value outside 0 to 9 falls through to the regex search, with the Regex as
        // receiver and the text as payload.
        return when (caseId) {
            0 -> handlePrecondition(receiver as (Person) -> Unit, payload as MutableState<String>)
            1 -> handleInitialAction(receiver as ClipboardManager, payload as State<ConnectionState>)
            2 -> handleSuspendedLambda(receiver as ChatViewModel, payload as MutableState<String>)
            3 -> handleChatViewModelSuspended(
                receiver as ChatViewModel,
                payload as State<ChatUiState>,
            )

            4 -> openPaymentPage(receiver as LicenseUiState, payload as Context)
            5 -> handleCompletionListener(receiver as (Person) -> Unit, payload as Person)
            // Here the argument order is swapped: the payload is the Boolean state and the
            // receiver is the callback.
            6 -> handleDismissListener(payload as MutableState<Boolean>, receiver as () -> Unit)
            7 -> (receiver as AppUpdater).startUpdate(payload as Context)
            8 -> readNames(receiver as SerialDescriptor, payload as Json)
            9 -> removePerson(receiver as MainViewModel, payload as Person)
            else -> findMatch(payload as CharSequence, receiver as Regex)
        }
    }

    private fun findMatch(
        chars: CharSequence,
        regex: Regex,
    ): MatchResult? {
        // The search starts at the beginning of the text and yields null when nothing matches.
        return regex.find(chars, 0)
    }

    private fun removePerson(
        viewModel: MainViewModel,
        person: Person,
    ) {
        val idToRemove = person.id
        val stateValue = viewModel.stateFlow
        // This is a compare-and-set retry loop. If another writer replaced the state between the
        // read and the write, the filtering is redone against the newer state, so neither change
        // overwrites the other.
        while (true) {
            val oldState = stateValue.value
            val remainingPeople = oldState.people.filter { it.id != idToRemove }
            // Transactions that carry the removed person's id are dropped as well, so none is left
            // pointing at a missing person.
            val remainingTransactions = oldState.transactions.filter { it.personId != idToRemove }
            val newState = oldState.copy(
                people = remainingPeople,
                transactions = remainingTransactions,
                selectedPerson = null,
            )
            if (stateValue.compareAndSet(oldState, newState)) break
        }
        // Saving and clearing the selection run only after the state write succeeds, so the saved
        // data already lacks the person.
        viewModel.saveSecureData()
        viewModel.selectPerson(null)
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun readNames(
        descriptor: SerialDescriptor,
        json: Json,
    ): Map<String, Int> {
        val result = mutableMapOf<String, Int>()

        // Builds a map from every alternative JSON name to the index of the element that declares
        // it.
        val nameCount = descriptor.elementsCount
        for (i in 0 until nameCount) {
            val builder = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>()
            // Elements without exactly one JsonNames annotation are skipped; singleOrNull also
            // gives null when there are two or more.
            val names = builder.singleOrNull()?.names ?: continue
            for (name in names) {
                val kind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"

                // A name claimed twice is rejected. For example, if elements 0 and 2 both list
                // 'id', the exception is thrown while element 2 is processed and names element 0
                // as the owner.
                if (name in result) {
                    throw SerializationException(
                        "The suggested name '$name' for $kind ${descriptor.getElementName(i)}" +
                            " is already one of the names for $kind " +
                            descriptor.getElementName(result.getValue(name)) + " in $descriptor",
                    )
                }
                result[name] = i
            }
        }
        // When no names were collected, the shared empty map is returned instead of the mutable
        // one.
        return if (result.isEmpty()) emptyMap() else result
    }


    private fun openPaymentPage(
        initialState: LicenseUiState,
        context: Context,
    ) {
        // The device id goes into the query through string templating, and the intent goes to
        // whichever app handles ACTION_VIEW for that URI.
        val deviceIdFlow = initialState.deviceId
        val uri = Uri.parse("https://pay-portal.example/payment.html?deviceId=$deviceIdFlow")
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri,
        )
        context.startActivity(intent)
    }

    private fun handlePrecondition(
        onAddPerson: (Person) -> Unit,
        nameState: MutableState<String>,
    ) {
        // Names that are empty or only whitespace add nothing. Otherwise the trimmed text is used,
        // so '  x ' becomes 'x'.
        if (nameState.value.isBlank()) return
        val cleaned = nameState.value.trim()
        onAddPerson(Person(name = cleaned))
    }

    private fun handleInitialAction(
        clipboardManager: ClipboardManager,
        connectionState: State<ConnectionState>,
    ) {
        // The code is read from state at click time, so the current connection code is copied.
        clipboardManager.setText(AnnotatedString(connectionState.value.connectionCode))
    }

    private fun handleSuspendedLambda(
        viewModel: ChatViewModel,
        connectionCode: MutableState<String>,
    ) {
        // Blank input does nothing. Room creation runs on viewModelScope, so it is cancelled
        // together with the view model.
        if (connectionCode.value.isBlank()) return
        val cleaned = connectionCode.value.trim()
        viewModel.viewModelScope.launch {
            viewModel.createRoomInternal(cleaned)
        }
    }

    private fun handleChatViewModelSuspended(
        viewModel: ChatViewModel,
        chatUiStateFlow: State<ChatUiState>,
    ) {
        // Sending needs non-blank input, a selected room and a room name. If any of these is
        // missing, the method returns without launching anything.
        val messageInput = chatUiStateFlow.value.messageInput
        if (messageInput.isBlank()) return
        val json = chatUiStateFlow.value.messageInput // current value at coroutine scheduling
        val selectedId = viewModel.chatState.value.selectedChatRoomId ?: return
        val name = viewModel.roomName ?: return
        if (json.trim().isEmpty()) return
        // The room id, room name and text are captured before launch, so later edits to the input
        // don't change what is sent.
        viewModel.viewModelScope.launch {
            viewModel.sendMessageInternal(selectedId, name, json)
        }
    }

    private fun handleCompletionListener(
        result: (Person) -> Unit,
        item: Person,
    ) {
        result.invoke(item)
    }

    private fun handleDismissListener(
        falsePtr: MutableState<Boolean>,
        truePtr: () -> Unit,
    ) {
        // The callback runs before the flag is set to false, so if the callback throws, the flag
        // stays unchanged.
        truePtr.invoke()
        falsePtr.value = false
    }
}

/** Checks for a newer version in the background; the status flow shows Checking at once. */
fun AppUpdater.startUpdate(context: Context) {
    // The context must be a ComponentActivity; otherwise the cast throws before the status
    // changes.
    val activity = context as ComponentActivity
    _status.value = UiState.Checking
    // A new scope on the IO dispatcher is tied to no lifecycle, so the check keeps running even
    // after the activity is gone.
    CoroutineScope(Dispatchers.IO).launch {
        checkForUpdate(activity)
    }
}
