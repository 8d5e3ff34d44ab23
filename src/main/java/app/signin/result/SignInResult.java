package app.signin.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import common.ChatRoomCard;

import creators.CreatorSwitch;

import parcelables.BaseParcelable;

/**
 * Result carrying a result code and an Intent; getStatus depends only on the code.
 */
public final class SignInResult extends BaseParcelable implements Result {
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
        // A resultCode of 0 maps to Status.e. Any other value, negatives included, maps to
        // Status.q.
        return this.resultCode == 0 ? Status.e : Status.q;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ChatRoomCard.beginObjectHeader(20293, parcel);
        // Unlike the proxy types, versionCode here is field 1, not 1000.
        ChatRoomCard.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ChatRoomCard.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ChatRoomCard.writeParcelable(parcel, 3, this.intent, i, false);
        ChatRoomCard.finishObjectHeader(headerPosition, parcel);
    }
}
