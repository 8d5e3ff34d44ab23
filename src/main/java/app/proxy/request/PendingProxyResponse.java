package app.proxy.request;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ChatRoomCard;

import creators.CreatorSwitch;

import parcelables.BaseParcelable;

/**
 * Parcel form of a proxy response: status, PendingIntent, result code, bundle and bytes, plus a
 * version under id 1000.
 */
public final class PendingProxyResponse extends BaseParcelable {
    public static final Parcelable.Creator<PendingProxyResponse> CREATOR = new CreatorSwitch(25);
    public final PendingIntent pendingIntent;
    public final Bundle bundle;
    public final byte[] bytes;
    public final int resultCode;
    public final int versionCode;
    public final int statusCode;

    /**
     * Constructor argument order differs from the write order below. The field ids 1 to 5 fix the
     * parcel layout, not argument position.
     */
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
        int headerPosition = ChatRoomCard.beginObjectHeader(20293, parcel);
        ChatRoomCard.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        // The flags i are passed on, so the PendingIntent is written under the same flags as this
        // object.
        ChatRoomCard.writeParcelable(parcel, 2, this.pendingIntent, i, false);
        ChatRoomCard.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.resultCode);
        ChatRoomCard.writeBundle(parcel, 4, this.bundle, false);
        ChatRoomCard.writeByteArray(parcel, 5, this.bytes, false);
        ChatRoomCard.writeFieldHeader(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        ChatRoomCard.finishObjectHeader(headerPosition, parcel);
    }
}
