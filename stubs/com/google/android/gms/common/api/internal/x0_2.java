// Stand-in for Play services' runnable that hands a posted sign-in response to the coordinator
// (see n0_2).
package com.google.android.gms.common.api.internal;

import app.signin.result.SignInDataResponse;

public final class x0_2 implements Runnable {
    private final n0_2 coordinator;
    private final SignInDataResponse response;

    public x0_2(n0_2 coordinator, SignInDataResponse response, int kind) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public void run() {
        coordinator.onSignInResponse(response);
    }
}
