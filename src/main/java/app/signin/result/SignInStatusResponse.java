package app.signin.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a0_2;

import common.ChatRoomCard;

import creators.CreatorSwitch;

import parcelables.BaseParcelable;

/**
 * Parcel holding a version and one parcelable payload.
 */
public final class SignInStatusResponse extends BaseParcelable {
    public static final Parcelable.Creator<SignInStatusResponse> CREATOR = new CreatorSwitch(28);
    public final a0_2 payload;
    public final int versionCode;

    public SignInStatusResponse(int versionCode, a0_2 payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ChatRoomCard.beginObjectHeader(20293, parcel);
        ChatRoomCard.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // The payload goes under field 2, after the version, written with the same flags i this
        // object received.
        ChatRoomCard.writeParcelable(parcel, 2, this.payload, i, false);
        ChatRoomCard.finishObjectHeader(headerPosition, parcel);
    }
}
