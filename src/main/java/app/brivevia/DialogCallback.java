/*
 * A dismissal callback that clears the view model's selection and, when an updater was supplied,
 * resets the updater's status to Idle.
 */
package app.brivevia;

import app.chat2.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
		// Both branches run identical steps, so the index does not change the outcome.
		switch (action) {
			default:
			{
				viewModel.clearSelection();
				// appUpdater may be null, and then only the selection is cleared.
				if (appUpdater != null) {
					appUpdater.get_status().setValue(UiState.Idle.INSTANCE);
				}
				return Unit.INSTANCE;
			}
			case 0:
			{
				viewModel.clearSelection();
				if (appUpdater != null) {
					appUpdater.get_status().setValue(UiState.Idle.INSTANCE);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
