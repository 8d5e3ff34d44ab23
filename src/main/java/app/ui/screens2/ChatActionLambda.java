/*
 * Runs one chat action, chosen by kind, each time it is invoked as a no-argument function, and
 * always returns Unit. Every branch works on the stored ChatViewModel. Kinds 0 and 1 launch a
 * ChatActionCoroutine in its viewModelScope, and kinds 2 and 3 replace the chatState flow's value
 * with a copy of the current ChatUiState. Any other kind trims the name in editingChatName,
 * launches a ViewModelTask when a name and a room are present, and then resets the state the same
 * way kind 3 does.
 */
package app.ui.screens2;

import app.chat2.ChatActionCoroutine;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;

import coroutines.CoroutineUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import tasks.ViewModelTask;
import kotlin.text.StringsKt;

public final class ChatActionLambda implements Function0 {

    /**
     * Selects the branch in invoke: 0 and 1 launch a coroutine, 2 and 3 copy the state, and every
     * other value, negatives included, takes the default branch.
     */
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatActionLambda(
            ChatViewModel viewModel, int kind
    ) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0: {
                ChatViewModel viewModel = this.viewModel;
                // Kinds 0 and 1 launch the same coroutine in the view model's own scope, so it is
                // tied to that view model's lifetime rather than to this object.
                CoroutineUtilsKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null, new ChatActionCoroutine(viewModel,
                                null,2), 3
                );
                break;
            }
            case 1: {
                ChatViewModel viewModel = this.viewModel;
                CoroutineUtilsKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null, new ChatActionCoroutine(viewModel,
                                null,2), 3
                );
                break;
            }
            case 2: {
                ChatViewModel viewModel = this.viewModel;

                // The copy gets true and the room's current name, whereas kind 3 and the end of
                // the default branch pass false and an empty string.
                String newTitle = viewModel.getRoomName();
                MutableStateFlow delegate = viewModel.chatState;
                ChatUiState viewState = (ChatUiState) delegate.getValue();
                delegate.setValue(
                        ChatUiState.copy(
                                viewState, null, null, null, null,
                                false,
                                false,
                                null,
                                true, newTitle, 127
                        )
                );

                break;
            }
            case 3: {
                MutableStateFlow delegate = this.viewModel.chatState;

                ChatUiState viewState = (ChatUiState) delegate.getValue();
                delegate.setValue(
                        ChatUiState.copy(
                                viewState, null, null, null, null,
                                false,
                                false,
                                null,
                                false, "", 127
                        )
                );

                break;
            }
            default: {
                ChatViewModel viewModel = this.viewModel;
                MutableStateFlow delegate = viewModel.chatState;

                // Trimming first means a name of only spaces counts as empty, so no task is
                // launched but the reset below still runs; "  Trip  " becomes "Trip".
                String newName = StringsKt.trim(((ChatUiState) delegate.getValue()).editingChatName).toString();
                if (newName.length() > 0) {
                    String chatId = ((ChatUiState) delegate.getValue()).selectedChatRoomId;
                    // With no selected room, no task is launched; the state is instead copied with
                    // the text "Kein Chat ausgewählt".
                    if (chatId != null) {
                        CoroutineUtilsKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null,
                                new ViewModelTask(viewModel, chatId, newName, null, 4), 3);
                    } else {

                        ChatUiState viewStateOne = (ChatUiState) delegate.getValue();
                        delegate.setValue(
                                ChatUiState.copy(
                                        viewStateOne, null, null, null, null,
                                        false,
                                        false,
                                        "Kein Chat ausgew\u00e4hlt",
                                        false, null, 447
                                )
                        );
                    }
                }

                // Runs on every path through this branch, including empty names and the no-room
                // case; it rereads the flow, so it copies whatever the code above just set.
                ChatUiState finalState = (ChatUiState) delegate.getValue();
                delegate.setValue(
                        ChatUiState.copy(
                                finalState, null, null, null, null, false,
                                false,
                                null,
                                false, "", 127
                        )
                );

                break;
            }
        }
        return (Object) Unit.INSTANCE;
    }


}
