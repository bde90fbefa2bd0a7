/*
 * Runs CouponActivity under Robolectric against a test API server that a JUnit rule provides.
 * Before each test, a user is signed up on that server and the user's token is stored in
 * SessionManager, then the activity starts with checkout id 77. The tests cover four cases. A
 * valid code finishes the activity with RESULT_OK and the server's JSON in COUPON_RESPONSE. An
 * unknown code shows the server's message. An empty code sends nothing. A dropped server shows the
 * exception text. The three rejecting cases all keep the screen open, with the apply button back
 * in view.
 */
package com.sellerex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellerex.server.ApiServer;
import com.sellerex.user.activities.CouponActivity;
import com.sellerex.user.utils.SessionManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {
    /**
     * As a rule, its setup and teardown wrap every test, so each test starts with a fresh server.
     */
    @Rule
    public final TestSupport.Server api = new TestSupport.Server();
    private CouponActivity coupon;

    @Before
    public void start() throws Exception {
        ApiServer.User user = TestSupport.signUp(api.server, "ana@example.com", null);
        // The token is stored before the activity is built, so it is in place from the activity's
        // first request.
        new SessionManager(RuntimeEnvironment.getApplication()).setAccessToken(user.accessToken);
        // setup drives the activity to resumed. The "77" extra comes back as checkout_id in the
        // first test.
        coupon = Robolectric.buildActivity(CouponActivity.class,
                new Intent().putExtra("CHECKOUT_ID", "77")).setup().get();
    }

    /**
     * Types the code, then clicks apply, the same way a user would.
     */
    private void apply(String code) {
        ((EditText) coupon.findViewById(R.id.editTextcc)).setText(code);
        coupon.findViewById(R.id.apply_btn).performClick();
    }

    private TextView view(int id) {
        return coupon.findViewById(id);
    }

    @Test
    public void aValidCodeReturnsTheServersAnswer() throws Exception {
        apply("SAVE10");
        // These two checks run straight after the click, before any answer, and show the loading
        // state that replaces the button.
        assertEquals(View.GONE, view(R.id.apply_btn).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.loading_txt).getVisibility());
        // Waits until the activity starts finishing, which here marks that the server's answer has
        // been handled.
        TestSupport.await(coupon::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(coupon).getResultCode());
        // COUPON_RESPONSE holds the answer as raw JSON text, so it is parsed here.
        JSONObject answer = new JSONObject(shadowOf(coupon).getResultIntent().getStringExtra("COUPON_RESPONSE"));
        JSONObject data = answer.getJSONObject("data");
        assertEquals("77", data.getString("checkout_id"));
        assertEquals("SAVE10", data.getString("promo_code"));
        assertEquals("10", data.getString("discount"));
    }

    @Test
    public void anUnknownCodeShowsTheServersMessageAndKeepsTheScreen() throws Exception {
        apply("NOPE");
        // Waits for the error text to become visible rather than sleeping for a fixed time.
        TestSupport.await(() -> view(R.id.tv_coupon_invalid).getVisibility() == View.VISIBLE);
        assertEquals("This promo code is not valid", view(R.id.tv_coupon_invalid).getText().toString());
        // After a rejection, the buttons come back and loading hides, so the user can try another
        // code.
        assertEquals(View.VISIBLE, view(R.id.apply_btn).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cancel_btn).getVisibility());
        assertEquals(View.GONE, view(R.id.loading_txt).getVisibility());
        assertFalse(coupon.isFinishing());
    }

    @Test
    public void anEmptyCodeSendsNothingAndCancelCloses() throws Exception {
        apply("");
        // The pause leaves time for a request to reach the server had one been sent, so the empty
        // request list really means nothing was sent.
        Thread.sleep(200);
        TestSupport.await(() -> true);
        assertTrue(api.server.requests().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.apply_btn).getVisibility());

        // Cancel finishes the activity at once, with no server round trip.
        coupon.findViewById(R.id.cancel_btn).performClick();
        assertTrue(coupon.isFinishing());
    }

    @Test
    public void aFailedRequestShowsItsErrorAndKeepsTheScreen() throws Exception {
        // With the server stopped before the click, the connection is refused, and the shown error
        // names ConnectException.
        api.server.stop();
        apply("SAVE10");
        TestSupport.await(() -> view(R.id.tv_coupon_invalid).getVisibility() == View.VISIBLE);
        assertTrue(view(R.id.tv_coupon_invalid).getText().toString().contains("ConnectException"));
        assertEquals(View.VISIBLE, view(R.id.apply_btn).getVisibility());
        assertFalse(coupon.isFinishing());
    }
}
