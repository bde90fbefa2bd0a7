/*
 * Passes a tag and a message to Android's error-level log.
 */
package com.sellerex.user.utils;

import android.util.Log;

public class ApporioLog {

    public static void logE(String tag, String message) {
        Log.e(tag, message);
    }
}
