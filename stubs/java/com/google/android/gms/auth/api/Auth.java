/*
 * Stand-in for Google sign-in (Google Play services), which is not rebuilt here. Sign-in is an
 * activity started for a result: the sign-in host answers with the account in the result intent's
 * extras (GoogleSignInAccount.EXTRA_*), and getSignInResultFromIntent reads them back.
 */
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {

    public static final String GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }

    public static final class GoogleSignInApi {
        public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

        /**
         * The client is ignored here, while Google's builds the intent from the client's sign-in
         * options.
         */
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN);
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null || data.getStringExtra(GoogleSignInAccount.EXTRA_ID) == null) {
                return new GoogleSignInResult(null);
            }
            return new GoogleSignInResult(new GoogleSignInAccount(
                    data.getStringExtra(GoogleSignInAccount.EXTRA_ID),
                    data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL),
                    data.getStringExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME),
                    data.getStringExtra(GoogleSignInAccount.EXTRA_PHOTO_URL)));
        }

        /**
         * Does nothing here, while Google's signs the client's account out and returns a pending
         * result.
         */
        public void signOut(GoogleApiClient client) {
        }
    }
}
