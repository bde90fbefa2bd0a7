/*
 * Stand-in for the Facebook SDK, which is not rebuilt here: it keeps the app id and nothing else.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String applicationId;

    private FacebookSdk() {
    }

    /**
     * Empty here; Facebook's initializes the SDK.
     */
    public static void sdkInitialize(Context context) {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }
}
