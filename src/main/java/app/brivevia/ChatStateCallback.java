/*
 * A no-argument callback whose action index chooses between two screen switches. Index 0 sets the
 * shared screen state to "home" and clears one flag in the view model's state flow. Any other
 * index sets it to "chat" and stops chat-name editing.
 */
package app.brivevia;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.chat2.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.state.MainScreenState;

public final class ChatStateCallback implements Function0 {
	
	public final int action;
	public final MainViewModel viewModel;
	public final MutableState currentScreen;
	
	public ChatStateCallback(MainViewModel viewModel, MutableState state, int index) {
		action = index;
		this.viewModel = viewModel;
		currentScreen = state;
	}
	
	@Override
	public final Object invoke() {
		switch (action) {
			default:
			{
				currentScreen.setValue("chat");
				viewModel.stopEditingChatName();
				return Unit.INSTANCE;
			}
			case 0:
			{
				currentScreen.setValue("home");
				MutableStateFlow stateFlow = viewModel.getStateFlow();
				Object state;
				// If another writer replaces the state between the read and the compare-and-set,
				// the loop rebuilds the copy from the newer value, so that concurrent update is
				// not lost.
				do {
					state = stateFlow.getValue();
				} while (!stateFlow.compareAndSet(state, closeConfirmation((MainScreenState) state)));
				return Unit.INSTANCE;
			}
		}
	}

	/** The state with the confirmation closed and everything else kept. */
	private static MainScreenState closeConfirmation(MainScreenState s) {
		// Every argument is passed back unchanged except the eleventh, which is forced to false.
		return s.copy(s.isLoaded(), s.getPassword(), s.getPeople(), s.getTransactions(), s.isPrivacyMode(), s.isEditingChatName(),
				s.getShowMenu(), s.getEditingPerson(), s.getSelectedPerson(), s.getShowChangePassword(), false, s.getShowSettings(),
				s.getShowDialog(), s.getShowAddPersonDialog(), s.getSelectedTransaction(), s.getFabExpanded());
	}
}
