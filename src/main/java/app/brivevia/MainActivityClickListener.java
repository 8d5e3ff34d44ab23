/*
 * Dialog button listener whose action index chooses the response. Index 0 launches the license
 * screen through the activity's launcher, and any other value finishes the activity.
 */
package app.brivevia;

import android.content.DialogInterface;
import android.content.Intent;

import com.renvotia.debtbuddyapp.MainActivity;
import com.renvotia.debtbuddyapp.licensing.LicenseActivity;

public final class MainActivityClickListener implements DialogInterface.OnClickListener {
	
	public final int action;
	public final MainActivity activity;
	
	public MainActivityClickListener(MainActivity activity, int index) {
		action = index;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int index) {
		switch (action) {
			default:
			{
				activity.finish();
				return;
			}
			case 0:
			{
				Intent intent = new Intent(activity, LicenseActivity.class);
				activity.getActivityLauncher().launch(intent);
				return;
			}
		}
	}
}
