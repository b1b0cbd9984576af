// Stand-in for Google sign-in's signed-in account (play-services-auth), a service not rebuilt here:
// it only holds the fields that app.auth.parcel.GoogleSignInAccountCreator reads from a Parcel.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Holds the signed-in account's values as public final fields; unlike the play-services-auth
 * class, which is Parcelable and exposes them through getters, this stub cannot be written to a
 * Parcel.
 */
public class GoogleSignInAccount {
    public final int versionCode;
    public final String id, idToken, email, displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final ArrayList<Scope> grantedScopes;
    public final String givenName, familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
                               String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
                               ArrayList<Scope> grantedScopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
