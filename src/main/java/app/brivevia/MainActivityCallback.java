/*
 * Runs when the activity's context becomes available and performs its one-time component step. The
 * activity's injected flag makes repeat callbacks do nothing.
 */
package app.brivevia;

import com.renvotia.debtbuddyapp.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityCallback implements OnContextAvailableListener {
	
	public final MainActivity activity;
	
	public MainActivityCallback(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		// The flag is set before the component lookup, so a second call skips it.
		if (!activity.injected) {
			activity.injected = true;
			((MainActivityComponent) activity.generatedComponent()).getClass();
		}
	}
}
