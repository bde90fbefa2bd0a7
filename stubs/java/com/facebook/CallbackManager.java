/*
 * Stand-in for Facebook login, which is not rebuilt here. The login activity answers with the
 * extras EXTRA_USER_ID and EXTRA_PROFILE (the profile as JSON); onActivityResult hands them to the
 * callback that LoginManager registered: onSuccess for a user id, onCancel for a cancelled result
 * and onError for a result without one.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {
    public static final String EXTRA_USER_ID = "facebook.userId";
    public static final String EXTRA_PROFILE = "facebook.profile";
    public static final int REQUEST_CODE = 64206;

    private FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void setCallback(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (callback == null) {
            return true;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
        } else if (data == null || data.getStringExtra(EXTRA_USER_ID) == null) {
            callback.onError(new FacebookException("the login gave no user"));
        } else {
            callback.onSuccess(new LoginResult(new AccessToken(
                    data.getStringExtra(EXTRA_USER_ID), data.getStringExtra(EXTRA_PROFILE))));
        }
        return true;
    }
}
