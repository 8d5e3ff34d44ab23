/*
 * Returns a list of accounts and a token as a parcelable Result; getStatus judges the outcome from
 * the token alone, and writeToParcel stores the list as field 1 and the token as field 2.
 */
package app.signin.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.CreatorSwitch;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class AccountListResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AccountListResult> CREATOR = new CreatorSwitch(27);
    public final String token;
    /**
     * Declared as a raw List but assigned straight from the constructor's ArrayList, so this
     * object and the caller share the same list instance.
     */
    public final List accounts;

    public AccountListResult(String token, ArrayList accounts) {
        this.accounts = accounts;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A null token gives RESULT_CANCELED even when accounts is non-empty. Any non-null token, even an
        // empty one, gives RESULT_SUCCESS.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // No version field is written here, and a null list or token is omitted because writeNull
        // is false.
        SafeParcelWriter.writeList(parcel, 1, this.accounts, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
