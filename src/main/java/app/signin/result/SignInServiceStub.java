/*
 * Dispatches incoming Binder transactions: zaa switches on the transaction code, unparcels the
 * arguments that code carries, and for each handled code writes an exception-free header into the
 * reply. Code 5 and any code outside 3 to 9 return false without touching the reply.
 */
package app.signin.result;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.n0_2;
import com.google.android.gms.common.api.internal.x0_2;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInServiceStub extends zab {
    // Every known code reads its arguments; only code 8 forwards its response to the handler.
    @Override
    public final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 3:
                // Arguments are read in order even when discarded, so the parcel is fully consumed
                // before zab checks that nothing is left.
                zac.zaa(parcel, ConnectionResult.CREATOR);
                zac.zaa(parcel, SignInResult.CREATOR);
                zac.zab(parcel);
                break;
            case 4:
                zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                break;
            case 5:
            default:
                return false;
            case 6:
                zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                break;
            case 7:
                zac.zaa(parcel, Status.CREATOR);
                zac.zaa(parcel, GoogleSignInAccount.CREATOR);
                zac.zab(parcel);
                break;
            case 8:
                // The decoded response is kept here; the cast below needs every concrete subclass
                // to be an n0_2 instance, or it throws ClassCastException.
                SignInDataResponse signInDataResponse = (SignInDataResponse) zac.zaa(parcel, SignInDataResponse.CREATOR);
                zac.zab(parcel);
                n0_2 callbacks = (n0_2) this;
                callbacks.b.post(new x0_2(callbacks, signInDataResponse, 2));
                break;
            case 9:
                zac.zaa(parcel, AccountListResult.CREATOR);
                zac.zab(parcel);
                break;
        }
        // Reached by every handled code, including those whose arguments are dropped, so each
        // handled call answers with an empty, exception-free reply.
        reply.writeNoException();
        return true;
    }

    public SignInServiceStub(String descriptor) {
        super(descriptor);
    }
}
