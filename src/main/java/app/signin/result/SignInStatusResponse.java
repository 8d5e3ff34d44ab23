/*
 * Wraps a single zat payload with a version code as a safe parcel, writing the version as field 1
 * and the payload as field 2 for the CreatorSwitch-built CREATOR to read.
 */
package app.signin.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zat;

import creators.CreatorSwitch;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInStatusResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInStatusResponse> CREATOR = new CreatorSwitch(28);
    public final zat payload;
    public final int versionCode;

    public SignInStatusResponse(int versionCode, zat payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // A null payload is omitted because writeNull is false, which leaves only the version
        // field in the parcel.
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
