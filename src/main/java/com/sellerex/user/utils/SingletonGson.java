/*
 * Builds one Gson on first use and returns it afterwards. The synchronized method lets concurrent
 * first callers share a single instance.
 */
package com.sellerex.user.utils;

import com.google.gson.Gson;

public class SingletonGson {

    private static Gson gson;

    public static synchronized Gson getInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
