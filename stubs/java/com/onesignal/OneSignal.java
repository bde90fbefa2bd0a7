/*
 * Stand-in for OneSignal push, which needs Google Play services: it hands back an id that it
 * makes for this install, and no registration id.
 */
package com.onesignal;

import java.util.UUID;

public final class OneSignal {
    /**
     * Changes every process start; OneSignal's real player id persists.
     */
    private static final String USER_ID = UUID.randomUUID().toString();

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private OneSignal() {
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        handler.idsAvailable(USER_ID, null);
    }
}
