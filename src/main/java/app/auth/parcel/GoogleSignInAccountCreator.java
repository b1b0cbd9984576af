package app.auth.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parceling.ParcelReader;

/**
 * Rebuilds an account from id-tagged fields, which may come in any order.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute position where this object's fields stop. The loop never reads past
        // it.
        int end = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // Fields that are missing keep these defaults: null for objects and 0 for numbers.
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    str5 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    str6 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    arrayList = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    str7 = ParcelReader.readString(parcel, header);
                    break;
                case 12:
                    str8 = ParcelReader.readString(parcel, header);
                    break;
                // Unknown field ids are skipped, so a parcel with extra fields still loads.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 12. If an id appears twice, its last value wins.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
