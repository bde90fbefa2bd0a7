/*
 * Stand-in for Facebook login, which is not rebuilt here: how a login ends.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
