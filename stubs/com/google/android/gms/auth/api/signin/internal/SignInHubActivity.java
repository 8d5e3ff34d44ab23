// Stand-in for Google Play services' sign-in activity (play-services-auth is not available here):
// a plain activity with the two fields the project's result observer reads.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    /** The result code to finish with. */
    public int K;
    /** The result data to finish with. */
    public Intent L;
}
