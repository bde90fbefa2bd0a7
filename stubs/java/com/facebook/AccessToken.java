/*
 * Stand-in for Facebook login, which is not rebuilt here: the login's user id, and the profile
 * (JSON) that came back with it, which the me-request answers.
 */
package com.facebook;

public class AccessToken {
    private final String userId;
    /**
     * Unlike Facebook's AccessToken, this one carries the profile.
     */
    private final String profile;

    public AccessToken(String userId, String profile) {
        this.userId = userId;
        this.profile = profile;
    }

    public String getUserId() {
        return userId;
    }

    String getProfile() {
        return profile;
    }
}
