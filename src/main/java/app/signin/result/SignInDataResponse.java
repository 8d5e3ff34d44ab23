/*
 * Pairs a ConnectionResult with a zav response and a version code so they can travel as one safe
 * parcel; SignInServiceStub decodes it for transaction code 8 and passes it on.
 */
package app.signin.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zav;

import factories.CreatorSelector;

public final class SignInDataResponse extends AbstractSafeParcelable {
    /**
     * Unlike its siblings, it takes its CREATOR from CreatorSelector rather than CreatorSwitch.
     */
    public static final Parcelable.Creator<SignInDataResponse> CREATOR = new CreatorSelector(1);
    public final ConnectionResult result;
    public final zav response;
    public final int versionCode;

    public SignInDataResponse(int versionCode, ConnectionResult result, zav response) {
        this.versionCode = versionCode;
        this.result = result;
        this.response = response;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Here the version is field 1, not 1000, so result and response follow as fields 2 and 3.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.result, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.response, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
