package app.brivevia;

import com.renvotia.debtbuddyapp.MainActivity;

import app.context.ContextCallback;
import app.host.ContextHost;

public final class MainActivityCallback implements ContextCallback {
	
	public final MainActivity activity;
	
	public MainActivityCallback(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onContextAvailable(ContextHost host) {
		HiltInjectedActivity activity = this.activity;
		// The injected flag limits the component lookup to the first context callback.
		if (!activity.injected) {
			activity.injected = true;
			((DefaultComposeLambda) activity.generatedComponent()).getClass();
		}
	}
}
