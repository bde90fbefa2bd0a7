/*
 * Provides the shared helpers for the Robolectric tests. startServer builds an ApiServer with
 * fixed promo, points and limit values and publishes its address in the api.url system property.
 * The Server rule gives each test its own server and stops it afterwards. signUp registers a rider
 * straight on the server. await steps the main looper until a condition holds, and follow starts
 * the screen that an activity last started.
 */
package com.sellerex.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sellerex.server.ApiServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/** Starts the stand-in API server, waits for answers and follows the screens the app opens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A server with the promo code SAVE10, 500 points for each new rider and a redeem limit of 300. */
    public static ApiServer startServer() throws Exception {
        // The promo map, the 500 points for each new rider and the 300 redeem limit are the values
        // the reward and sign-up tests assert against.
        ApiServer server = new ApiServer(Map.of("SAVE10", "10"), 500, 300);
        // Each new server overwrites the property, so the app talks to the server started last.
        System.setProperty("api.url", server.url());
        return server;
    }

    /** Runs each test against a server of its own. */
    public static class Server extends ExternalResource {
        public ApiServer server;

        @Override
        protected void before() throws Exception {
            server = startServer();
        }

        @Override
        protected void after() {
            // ExternalResource calls after() even when the test fails, so a server never outlives
            // its test.
            server.stop();
        }
    }

    public static ApiServer.User signUp(ApiServer server, String email, String socialId) {
        // Map.of is immutable, so the form is copied into a HashMap that can take social_id.
        Map<String, String> form = new HashMap<>(Map.of("first_name", "Ana", "last_name", "Silva",
                "email", email, "phone", "5550100", "password", "secret"));
        // A social_id makes the account known to Google or Facebook login; without one, only the
        // e-mail form knows it.
        if (socialId != null) {
            form.put("social_id", socialId);
        }
        return server.signUp(form);
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive on it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A condition that is still false after 10 seconds ends the test with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every task already due on the main looper, so the condition is checked
            // only after replies posted so far have run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The short sleep gives background threads time to post their replies before the next
            // idle.
            Thread.sleep(10);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second follow on the same
        // activity takes the next started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        // The cast is unchecked, so a wrong T surfaces only as a ClassCastException where the
        // caller assigns the result.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        // The screen is built with the started intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
