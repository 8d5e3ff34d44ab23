/*
 * Rebuilds sign-in and proxy result objects from safe parcels. createFromParcel reads the object
 * header, hands off to the reader that kind selects, then checks that reading stopped exactly at
 * the object's end. Each reader loops over field headers up to that end, keeps the fields whose
 * ids it knows, skips the rest and passes the collected values to the constructor, with defaults
 * for absent fields. newArray repeats the same kind switch, so the array types match the objects
 * read.
 */
package creators;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.proxy.request.PendingProxyResponse;
import app.proxy.request.ProxyRequest;
import app.signin.result.AccountListResult;
import app.signin.result.SignInDataResponse;
import app.signin.result.SignInResult;
import app.signin.result.SignInStatusResponse;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;

/**
 * Reads the safe parcels back; kind picks the class: 24 ProxyRequest, 25 PendingProxyResponse,
 * 26 SignInResult, 27 AccountListResult, 28 SignInStatusResponse, 1 SignInDataResponse (as
 * factories.CreatorSelector). Fields are found by their ids, unknown ones skipped.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CreatorSwitch implements Parcelable.Creator {
	// Fixed per instance; it alone decides which class both methods produce.
	public final int kind;

	public CreatorSwitch(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// validateObjectHeader reads the object header and returns the position where this
		// object's fields end; every reader stops there.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Object result;
		switch (kind) {
			case 1:
				result = readSignInDataResponse(parcel, end);
				break;
			case 24:
				result = readProxyRequest(parcel, end);
				break;
			case 25:
				result = readPendingProxyResponse(parcel, end);
				break;
			case 26:
				result = readSignInResult(parcel, end);
				break;
			case 28:
				result = readSignInStatusResponse(parcel, end);
				break;
			// Kind 27 and every kind not listed fall through to the account list reader.
			default:
				result = readAccountListResult(parcel, end);
				break;
		}
		// Throws if the parcel position is not exactly end after the reader returns.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return result;
	}

	// Fields may arrive in any order; each is recognised by its id, and a repeated id overwrites
	// the earlier value. Example: ids 1000=1, 1=url and 2=0 give ProxyRequest(1, url, 0, 0, null,
	// null).
	private static ProxyRequest readProxyRequest(Parcel parcel, int end) {
		int versionCode = 0, method = 0;
		long longValue = 0L;
		String url = null;
		byte[] bytes = null;
		Bundle bundle = null;
		// The loop runs while data remains before end, and each read or skip moves past one field.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: url = SafeParcelReader.createString(parcel, header); break;
				case 2: method = SafeParcelReader.readInt(parcel, header); break;
				case 3: longValue = SafeParcelReader.readLong(parcel, header); break;
				case 4: bytes = SafeParcelReader.createByteArray(parcel, header); break;
				case 5: bundle = SafeParcelReader.createBundle(parcel, header); break;
				// Here the version code sits at id 1000, apart from the payload ids 1 to 5.
				case 1000: versionCode = SafeParcelReader.readInt(parcel, header); break;
				// skipUnknownField jumps over the field by its size, so an unknown id is passed
				// over and the read does not fail.
				default: SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		return new ProxyRequest(versionCode, url, method, longValue, bytes, bundle);
	}

	// Same loop as readProxyRequest; the pending intent is rebuilt with PendingIntent.CREATOR and
	// stays null when field 2 is absent.
	private static PendingProxyResponse readPendingProxyResponse(Parcel parcel, int end) {
		int versionCode = 0, statusCode = 0, resultCode = 0;
		PendingIntent pendingIntent = null;
		Bundle bundle = null;
		byte[] bytes = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: statusCode = SafeParcelReader.readInt(parcel, header); break;
				case 2: pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
				case 3: resultCode = SafeParcelReader.readInt(parcel, header); break;
				case 4: bundle = SafeParcelReader.createBundle(parcel, header); break;
				case 5: bytes = SafeParcelReader.createByteArray(parcel, header); break;
				case 1000: versionCode = SafeParcelReader.readInt(parcel, header); break;
				default: SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		return new PendingProxyResponse(versionCode, statusCode, pendingIntent, resultCode, bundle, bytes);
	}

	// Unlike the proxy classes, the version code sits at id 1 here and the result intent at id 3.
	private static SignInResult readSignInResult(Parcel parcel, int end) {
		int versionCode = 0, resultCode = 0;
		Intent intent = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
				case 2: resultCode = SafeParcelReader.readInt(parcel, header); break;
				case 3: intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR); break;
				default: SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		return new SignInResult(versionCode, resultCode, intent);
	}

	// There is no version code; the list starts empty, so a parcel without field 1 yields an empty
	// list, not null.
	private static AccountListResult readAccountListResult(Parcel parcel, int end) {
		ArrayList accounts = new ArrayList();
		String token = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				// readList appends into accounts and rebuilds the elements with this class's
				// loader, so a repeated id 1 adds to the items already read.
				case 1: SafeParcelReader.readList(parcel, header, accounts, AccountListResult.class.getClassLoader()); break;
				case 2: token = SafeParcelReader.createString(parcel, header); break;
				default: SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// The constructor takes the token before the list, the reverse of the field ids.
		return new AccountListResult(token, accounts);
	}

	// Reads the version code at id 1 and a nested parcelable at id 2 through that parcelable's own
	// CREATOR; if id 2 is absent the payload stays null.
	private static SignInStatusResponse readSignInStatusResponse(Parcel parcel, int end) {
		int versionCode = 0;
		zat payload = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
				case 2: payload = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR); break;
				default: SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		return new SignInStatusResponse(versionCode, payload);
	}

	// Reads the version code at id 1, a connection result at id 2 and a nested response at id 3;
	// any of them that is missing keeps its default.
	private static SignInDataResponse readSignInDataResponse(Parcel parcel, int end) {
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
		return new SignInDataResponse(versionCode, result, response);
	}

	// Kind 27 and unlisted kinds get AccountListResult arrays, matching createFromParcel.
	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 1:
				return new SignInDataResponse[size];
			case 24:
				return new ProxyRequest[size];
			case 25:
				return new PendingProxyResponse[size];
			case 26:
				return new SignInResult[size];
			case 28:
				return new SignInStatusResponse[size];
			default:
				return new AccountListResult[size];
		}
	}
}
