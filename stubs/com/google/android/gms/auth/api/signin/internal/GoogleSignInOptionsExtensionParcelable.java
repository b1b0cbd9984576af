// Stand-in for an extension of Google sign-in's options (play-services-auth), a service not rebuilt
// here: a Parcelable holding only its extension type b, the key the options index it by.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInOptionsExtensionParcelable implements Parcelable {
    public final int b;

    public GoogleSignInOptionsExtensionParcelable(int b) {
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
    }

    public static final Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new Creator<GoogleSignInOptionsExtensionParcelable>() {
        @Override
        public GoogleSignInOptionsExtensionParcelable createFromParcel(Parcel source) {
            return new GoogleSignInOptionsExtensionParcelable(source.readInt());
        }

        @Override
        public GoogleSignInOptionsExtensionParcelable[] newArray(int size) {
            return new GoogleSignInOptionsExtensionParcelable[size];
        }
    };
}
