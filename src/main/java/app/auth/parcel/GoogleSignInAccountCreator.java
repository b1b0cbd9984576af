/*
 * Rebuilds a GoogleSignInAccount from a Parcel laid out as a run of tagged fields. The value from
 * readHeader bounds a loop that reads one int header per field, dispatches on its field id and
 * lets ParcelReader read the value that follows. Fields may come in any order or not at all, and a
 * missing one keeps its null or zero default. After the loop, ensureAtEnd gets the same end, and
 * the collected values go to the account constructor.
 */
package app.auth.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parceling.ParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Called before any field header is read; the value it returns is the position where this
        // object's fields stop.
        int end = ParcelReader.readHeader(parcel);
        ArrayList grantedScopes = null;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri uri = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        String givenName = null;
        String familyName = null;
        long expirationTimeSecs = 0;
        int versionCode = 0;
        // Each pass must consume one whole field, header and value, or later headers would be read
        // from the middle of a value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    idToken = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    email = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    displayName = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    expirationTimeSecs = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedIdentifier = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    grantedScopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = ParcelReader.readString(parcel, header);
                    break;
                case 12:
                    familyName = ParcelReader.readString(parcel, header);
                    break;
                // Field ids outside 1 to 12 go to skipField instead of ending the read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments are matched by position, so this order must follow the constructor's
        // parameters; the one long value is eighth.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, uri, serverAuthCode,
                expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        // Slots start as null.
        return new GoogleSignInAccount[i];
    }
}
