package app.signin.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.b0_2;

import common.ChatRoomCard;

import factories.CreatorSelector;

import parcelables.BaseParcelable;

import results.ResultDetails;

public final class SignInDataResponse extends BaseParcelable {
    /**
     * The creator is CreatorSelector(1) rather than a CreatorSwitch entry. Changes to the field
     * ids below must be mirrored in what it reads.
     */
    public static final Parcelable.Creator<SignInDataResponse> CREATOR = new CreatorSelector(1);
    public final ResultDetails result;
    public final b0_2 response;
    public final int versionCode;

    public SignInDataResponse(int versionCode, ResultDetails result, b0_2 response) {
        this.versionCode = versionCode;
        this.result = result;
        this.response = response;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ChatRoomCard.beginObjectHeader(20293, parcel);
        ChatRoomCard.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // Field ids: version 1, result 2, response 3. Both nested parcelables get the flags i.
        ChatRoomCard.writeParcelable(parcel, 2, this.result, i, false);
        ChatRoomCard.writeParcelable(parcel, 3, this.response, i, false);
        ChatRoomCard.finishObjectHeader(headerPosition, parcel);
    }
}
