package app.brivevia;

import androidx.compose.runtime.MutableState;

import app.chat.MutableStateFlow;
import app.chat2.MainViewModel;
import app.functions.Callback;
import app.result.VoidResult;
import app.screen.ChatScreenState;

/**
 * Action 0 shows "home" and resets the screen state. Every other value shows "chat" and stops
 * chat-name editing.
 */
public final class ChatStateCallback implements Callback {
	
	public final int action;
	public final MainViewModel viewModel;
	public final MutableState onState;
	
	public ChatStateCallback(MainViewModel viewModel, MutableState state, int index) {
		action = index;
		this.viewModel = viewModel;
		onState = state;
	}
	
	@Override
	public final Object invoke() {
		switch (action) {
			default:
			{
				onState.setValue("chat");
				viewModel.stopEditingChatName();
				return VoidResult.INSTANCE;
			}
			case 0:
			{
				onState.setValue("home");
				MutableStateFlow stateFlow = viewModel.stateFlow;
				Object state;
				// This retry loop rebuilds the copy from the latest value until compareAndSet
				// succeeds, so a concurrent update is not overwritten.
				do {
					state = stateFlow.getValue();
				} while (!stateFlow.compareAndSet(state, ChatScreenState.copy((ChatScreenState) state, false, null, null, null, false, false, false, null, null, false, false, false, false, 15359)));
				return VoidResult.INSTANCE;
			}
		}
	}
}
