/*
 * Rebuilds a GoogleSignInOptions from a Parcel of tagged fields. The value from readHeader bounds
 * a loop that reads an int header per field, dispatches on the field id, reads the value with
 * ParcelReader and skips ids it does not know. Absent fields keep null, zero or false. After
 * ensureAtEnd, the extension list becomes a map keyed by each extension's b value, and that map
 * goes to the options constructor.
 */
package app.auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import parceling.ParcelReader;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList scopes = null;
        Account account = null;
        ArrayList extensionList = null;
        String serverClientId = null;
        String hostedDomain = null;
        String logSessionId = null;
        int versionCode = 0;
        // Flags absent from the parcel stay false.
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    idTokenRequested = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    serverAuthCodeRequested = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    forceCodeForRefreshToken = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    serverClientId = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    hostedDomain = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    extensionList = ParcelReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    logSessionId = ParcelReader.readString(parcel, header);
                    break;
                // Unknown field ids are stepped over by skipField, so the loop continues with the
                // next header.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // index the extensions by their type
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        // When field 9 never arrives, extensionList stays null and the constructor gets an empty
        // map, not null.
        if (extensionList != null) {
            // Two extensions with the same b value collide: put keeps the later one and the
            // earlier one is dropped.
            for (GoogleSignInOptionsExtensionParcelable parcelable : (List<GoogleSignInOptionsExtensionParcelable>) extensionList) {
                map.put(parcelable.b, parcelable);
            }
        }
        // Arguments go by position; the map sits between hostedDomain and logSessionId, matching
        // the constructor's parameter order.
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested,
                forceCodeForRefreshToken, serverClientId, hostedDomain, map, logSessionId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
