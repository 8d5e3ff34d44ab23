/*
 * Carries a response as a safe-parcelable value: the constructor stores a status code, an optional
 * PendingIntent, a result code, a Bundle and a byte array, and writeToParcel lays them out as
 * numbered fields for the CREATOR to read back.
 */
package app.proxy.request;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.CreatorSwitch;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PendingProxyResponse extends AbstractSafeParcelable {
    /**
     * The CREATOR has to read the same field ids that writeToParcel writes; changing an id on only
     * one side would put values into the wrong fields.
     */
    public static final Parcelable.Creator<PendingProxyResponse> CREATOR = new CreatorSwitch(25);
    public final PendingIntent pendingIntent;
    public final Bundle bundle;
    public final byte[] bytes;
    public final int resultCode;
    public final int versionCode;
    public final int statusCode;

    public PendingProxyResponse(int versionCode, int statusCode, PendingIntent pendingIntent, int resultCode, Bundle bundle, byte[] bytes) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.bundle = bundle;
        this.bytes = bytes;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        // Passing false for writeNull means a null pendingIntent, bundle or bytes is left out of
        // the parcel rather than written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, i, false);
        SafeParcelWriter.writeInt(parcel, 3, this.resultCode);
        SafeParcelWriter.writeBundle(parcel, 4, this.bundle, false);
        SafeParcelWriter.writeByteArray(parcel, 5, this.bytes, false);
        SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
