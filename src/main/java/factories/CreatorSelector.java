package factories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

import app.signin.result.SignInDataResponse;

/**
 * Reads safe parcels back; kind 1 is SignInDataResponse (version 1, result 2, response 3).
 * Unknown fields are skipped.
 */
@SuppressWarnings("rawtypes")
public final class CreatorSelector implements Parcelable.Creator {
	public final int kind;

	public CreatorSelector(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		ConnectionResult result = null;
		zav response = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
				case 2: result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
				case 3: response = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR); break;
				default: SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new SignInDataResponse(versionCode, result, response);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInDataResponse[size];
	}
}
