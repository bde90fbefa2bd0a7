/*
 * Stand-in for Facebook's Graph API, which is not rebuilt here: the me-request answers, on the
 * main thread, with the profile that came back with the login.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * Ignored here, while Facebook's sends these parameters, such as requested fields.
     */
    public void setParameters(Bundle parameters) {
    }

    /**
     * Answers on the main looper without a network call, where Facebook's queries the Graph API.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject profile;
            try {
                profile = new JSONObject(accessToken.getProfile() == null ? "{}" : accessToken.getProfile());
                profile.put("id", accessToken.getUserId());
            } catch (JSONException e) {
                throw new FacebookException("the profile is not JSON: " + e.getMessage());
            }
            callback.onCompleted(profile, new GraphResponse());
        });
    }
}
