/*
 * Drives Google and Facebook sign-in from IntroActivity. A tap on a row starts an action intent
 * for a result, and signIn() answers it through receiveResult with the extras that the sign-in
 * classes in this build read back. An unknown account opens a sign-up form filled from the account
 * or profile. An account signed up earlier with the same social_id is logged in and opens
 * MainActivity. Each test gets a fresh intro screen from start() and a fresh server from the rule.
 */
package com.sellerex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.sellerex.server.ApiServer;
import com.sellerex.user.activities.GoogleSignUpActivity;
import com.sellerex.user.activities.MainActivity;
import com.sellerex.user.activities.introModule.IntroActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    @Rule
    public final TestSupport.Server api = new TestSupport.Server();
    private IntroActivity intro;

    @Before
    public void start() throws Exception {
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    /** Taps the row and answers the sign-in activity it started, as the sign-in host would. */
    private void signIn(int row, String action, int resultCode, Intent answer) {
        intro.findViewById(row).performClick();
        // The started sign-in intent is read from the for-result queue so its action can be
        // checked.
        ShadowActivity.IntentForResult started = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        // The same intent also sits in the plain started queue; taking it here leaves that queue
        // for the screen the answer opens, which the tests then peek and follow.
        assertEquals(started.intent, shadowOf(intro).getNextStartedActivity());
        // receiveResult calls onActivityResult with the request code the intent was started with,
        // as the sign-in host would.
        shadowOf(intro).receiveResult(started.intent, resultCode, answer);
    }

    private void googleSignIn(String id) {
        signIn(R.id.llGoogle, Auth.GoogleSignInApi.ACTION_SIGN_IN, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, id)
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "ana@example.com")
                .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, "Ana Silva")
                .putExtra(GoogleSignInAccount.EXTRA_PHOTO_URL, "https://photos.example/ana.png"));
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnknownGoogleAccountOpensTheSignUpFormFilledFromIt() throws Exception {
        googleSignIn("g-1");
        TestSupport.await(() -> shadowOf(intro).peekNextStartedActivity() != null);
        GoogleSignUpActivity form = TestSupport.follow(intro);
        // The test expects the display name "Ana Silva" to be split at the space into the first
        // and last name fields.
        assertEquals("Ana", text(form, R.id.first_name));
        assertEquals("Silva", text(form, R.id.last_name));
        assertEquals("ana@example.com", text(form, R.id.email));

        form.findViewById(R.id.btn_sign_up).performClick();
        // The form hands its values to the next screen as a serializable map under "data", and
        // social_id must carry the Google id through.
        Map<?, ?> data = (Map<?, ?>) shadowOf(form).getNextStartedActivity().getSerializableExtra("data");
        assertEquals("g-1", data.get("social_id"));
    }

    @Test
    public void aKnownGoogleAccountIsLoggedInAndOpensTheMainScreen() throws Exception {
        // Signing up with social_id g-2 beforehand makes the Google account known, so the sign-in
        // logs in instead of opening the form.
        ApiServer.User user = TestSupport.signUp(api.server, "ana@example.com", "g-2");
        googleSignIn("g-2");
        TestSupport.await(() -> shadowOf(intro).peekNextStartedActivity() != null);
        assertTrue(TestSupport.follow(intro) instanceof MainActivity);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .getBoolean("is_logged_in", false));
        // The test expects the login to send a non-empty player_id, which the server records in
        // this rider's form.
        assertFalse("the push id reaches the server", user.form.get("player_id").isEmpty());
    }

    @Test
    public void anUnreadableAnswerIsShownAndARiderWithoutACountryIsLoggedIn() throws Exception {
        // Feeds the intro screen a login answer with no user data directly, with no network
        // involved; a toast must show for it.
        intro.onFetchComplete("{\"result\":1}", "LOGIN");
        assertNotNull(ShadowToast.getLatestToast());

        // A known rider whose country id is empty must still reach the main screen.
        api.server.countryId = "";
        TestSupport.signUp(api.server, "ana@example.com", "g-2");
        googleSignIn("g-2");
        TestSupport.await(() -> shadowOf(intro).peekNextStartedActivity() != null);
        assertTrue(TestSupport.follow(intro) instanceof MainActivity);
    }

    @Test
    public void anUnknownFacebookUserOpensTheSignUpFormFilledFromTheProfile() throws Exception {
        // The profile JSON is returned unchanged by the me-request, so these names and e-mail are
        // what the form is filled from.
        signIn(R.id.llFacebook, LoginManager.ACTION_LOGIN, Activity.RESULT_OK, new Intent()
                .putExtra(CallbackManager.EXTRA_USER_ID, "fb-1")
                .putExtra(CallbackManager.EXTRA_PROFILE,
                        "{\"first_name\":\"Ana\",\"last_name\":\"Silva\",\"email\":\"ana@example.com\"}"));
        TestSupport.await(() -> shadowOf(intro).peekNextStartedActivity() != null);
        FacebookSignUpActivity form = TestSupport.follow(intro);
        assertEquals("Ana", text(form, R.id.first_name));
        assertEquals("Silva", text(form, R.id.last_name));
        assertEquals("ana@example.com", text(form, R.id.email));
    }

    @Test
    public void cancelledSignInsOpenNothing() throws Exception {
        // A cancelled result comes with no answer intent, and both providers must then start
        // nothing.
        signIn(R.id.llFacebook, LoginManager.ACTION_LOGIN, Activity.RESULT_CANCELED, null);
        signIn(R.id.llGoogle, Auth.GoogleSignInApi.ACTION_SIGN_IN, Activity.RESULT_CANCELED, null);
        // The sleep gives any background request time to post its reply, and await with a true
        // condition idles the main looper once so the reply would run before the checks below.
        Thread.sleep(200);
        TestSupport.await(() -> true);
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertTrue(api.server.requests().isEmpty());
    }
}
