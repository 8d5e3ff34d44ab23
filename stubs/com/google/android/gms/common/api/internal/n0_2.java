// Stand-in for Play services' sign-in coordinator (an internal class of the sign-in client, not
// available here): the binder callbacks post sign-in responses to its handler, and it receives
// them there.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import app.signin.result.SignInDataResponse;
import app.signin.result.SignInServiceStub;

public abstract class n0_2 extends SignInServiceStub {
    /** The handler that sign-in responses are posted to. */
    public final Handler b;

    protected n0_2(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.b = handler;
    }

    /** Receives a sign-in response on the handler's thread. */
    protected abstract void onSignInResponse(SignInDataResponse response);
}
