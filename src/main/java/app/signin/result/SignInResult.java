/*
 * Wraps a result code and an optional Intent as a parcelable Result; getStatus turns the code into
 * a Status, and writeToParcel stores the version, code and intent as fields 1 to 3.
 * SignInServiceStub reads one of these after a ConnectionResult for transaction code 3, then
 * discards it.
 */
package app.signin.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.CreatorSwitch;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SignInResult> CREATOR = new CreatorSwitch(26);
    public final int versionCode;
    public final int resultCode;
    public final Intent intent;

    public SignInResult(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // A resultCode of 0 maps to RESULT_SUCCESS. Any other value, negatives included, maps to
        // RESULT_CANCELED.
        return this.resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        // A null intent is left out of the parcel because writeNull is false, so readers must
        // allow for the field being absent.
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
