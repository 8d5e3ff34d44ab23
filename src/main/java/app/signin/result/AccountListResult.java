package app.signin.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import common.ChatRoomCard;

import creators.CreatorSwitch;

import parcelables.BaseParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Result holding a token and an account list; only the token decides the status.
 */
public final class AccountListResult extends BaseParcelable implements Result {
    public static final Parcelable.Creator<AccountListResult> CREATOR = new CreatorSwitch(27);
    public final String token;
    public final List accounts;

    public AccountListResult(String token, ArrayList accounts) {
        this.accounts = accounts;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A null token gives Status.q even when accounts is non-empty. Any non-null token, even an
        // empty one, gives Status.e.
        return this.token != null ? Status.e : Status.q;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ChatRoomCard.beginObjectHeader(20293, parcel);
        // Accounts are field 1 and the token field 2; no version field is written.
        ChatRoomCard.writeList(parcel, 1, this.accounts);
        ChatRoomCard.writeString(parcel, 2, this.token, false);
        ChatRoomCard.finishObjectHeader(headerPosition, parcel);
    }
}
