/*
 * Holds a request made of a URL, an int method, a long value, a byte array and a Bundle, and
 * serializes them with SafeParcelWriter under field ids 1 to 5, with 1000 for the version.
 */
package app.proxy.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.CreatorSwitch;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ProxyRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new CreatorSwitch(24);
    public final byte[] bytes;
    public final Bundle bundle;
    public final long longValue;
    public final int method;
    public final int versionCode;
    public final String url;

    public ProxyRequest(int versionCode, String url, int method, long longValue, byte[] bytes, Bundle bundle) {
        this.versionCode = versionCode;
        this.url = url;
        this.method = method;
        this.longValue = longValue;
        this.bytes = bytes;
        this.bundle = bundle;
    }

    @Override
    public final String toString() {
        // Only url and method are printed, so the byte array and the Bundle stay out of the
        // string; a null url prints as null.
        return "ProxyRequest[ url: " + this.url + ", method: " + this.method + " ]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.url, false);
        SafeParcelWriter.writeInt(parcel, 2, this.method);
        SafeParcelWriter.writeLong(parcel, 3, this.longValue);
        SafeParcelWriter.writeByteArray(parcel, 4, this.bytes, false);
        SafeParcelWriter.writeBundle(parcel, 5, this.bundle, false);
        // versionCode is written last under id 1000, apart from the numbered data fields 1 to 5.
        SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
