package app.brivevia;

import app.chat.MutableStateFlow;
import app.chat2.MainViewModel;
import app.functions.Callback;
import app.result.VoidResult;

/**
 * Each action clears the selection. When an updater is present, its status is also set back to
 * IDLE.
 */
public final class DialogCallback implements Callback {
	
	public final int action;
	public final MainViewModel viewModel;
	public final AppUpdater appUpdater;
	
	public DialogCallback(MainViewModel viewModel, AppUpdater appUpdater, int index) {
		action = index;
		this.viewModel = viewModel;
		this.appUpdater = appUpdater;
	}
	
	@Override
	public final Object invoke() {
		switch (action) {
			default:
			{
				viewModel.clearSelection();
				AppUpdater appUpdater = this.appUpdater;
				// appUpdater may be null; the selection is cleared either way.
				if (appUpdater != null) {
					MutableStateFlow stateFlow = appUpdater.status;
					stateFlow.getClass();
					stateFlow.updateState(null, UpdateStatus.IDLE);
				}
				return VoidResult.INSTANCE;
			}
			case 0:
			{
				viewModel.clearSelection();
				AppUpdater appUpdater = this.appUpdater;
				if (appUpdater != null) {
					MutableStateFlow stateFlow = appUpdater.status;
					stateFlow.getClass();
					stateFlow.updateState(null, UpdateStatus.IDLE);
				}
				return VoidResult.INSTANCE;
			}
		}
	}
}
