/*
 * Stand-in for Google sign-in (Google Play services), which is not rebuilt here: a sign-in
 * succeeded when it gave an account.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        // Play services judges success by the result's Status instead.
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
