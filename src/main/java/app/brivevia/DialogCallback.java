package app.brivevia;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.chat2.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Each action clears the selection. When an updater is present, its status is also set back to
 * IDLE.
 */
public final class DialogCallback implements Function0 {
	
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
					MutableStateFlow stateFlow = appUpdater.get_status();
					stateFlow.getClass();
					stateFlow.setValue(UiState.Idle.INSTANCE);
				}
				return Unit.INSTANCE;
			}
			case 0:
			{
				viewModel.clearSelection();
				AppUpdater appUpdater = this.appUpdater;
				if (appUpdater != null) {
					MutableStateFlow stateFlow = appUpdater.get_status();
					stateFlow.getClass();
					stateFlow.setValue(UiState.Idle.INSTANCE);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
