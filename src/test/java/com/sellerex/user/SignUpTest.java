/*
 * Walks the sign-up path from IntroActivity through NormalSignUpActivity to SecurityQuestion, with
 * TestSupport.follow starting each next screen from the intent the last one started. fillTheForms
 * types fixed form values, answers the two security questions and submits. It returns the
 * questions screen so each test can wait for the answer. The tests then check what the server
 * stored for the rider, the session preferences the app wrote, and the toast shown for an e-mail
 * that is already registered. The rule gives each test a fresh server, so accounts never carry
 * over between tests.
 */
package com.sellerex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sellerex.server.ApiServer;
import com.sellerex.user.activities.MainActivity;
import com.sellerex.user.activities.NormalSignUpActivity;
import com.sellerex.user.activities.introModule.IntroActivity;
import com.sellerex.user.activities.securityques.SecurityQuestion;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Rule
    public final TestSupport.Server api = new TestSupport.Server();

    /** From the intro's Sign Up, through the form, to the questions screen; a null second answer stays untyped. */
    private SecurityQuestion fillTheForms(String email, String secondAnswer) throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btnSignUp).performClick();
        // The type of the returned screen is inferred from this variable, so if intro started
        // another screen this line throws ClassCastException.
        NormalSignUpActivity form = TestSupport.follow(intro);
        ((EditText) form.findViewById(R.id.first_name)).setText("Ana");
        ((EditText) form.findViewById(R.id.last_name)).setText("Silva");
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.phone)).setText("5550100");
        ((EditText) form.findViewById(R.id.password)).setText("secret");
        form.findViewById(R.id.btn_sign_up).performClick();

        SecurityQuestion questions = TestSupport.follow(form);
        // The server offers two questions, one row each, and the second row's question text is
        // checked before answering.
        ViewGroup rows = questions.findViewById(R.id.security_placeholder);
        assertEquals(2, rows.getChildCount());
        assertEquals("In which city were you born?",
                ((TextView) rows.getChildAt(1).findViewById(R.id.question)).getText().toString());
        ((EditText) rows.getChildAt(0).findViewById(R.id.answer)).setText("Lincoln High");
        // A null answer leaves the second field as it was, which the second test uses to send an
        // empty answer.
        if (secondAnswer != null) {
            ((EditText) rows.getChildAt(1).findViewById(R.id.answer)).setText(secondAnswer);
        }
        questions.findViewById(R.id.submit_ques).performClick();
        return questions;
    }

    @Test
    public void aNewRiderSignsUpAndLandsOnTheMainScreen() throws Exception {
        SecurityQuestion questions = fillTheForms("ana@example.com", "Porto");
        // peek leaves the intent in the queue, so the follow below can still take it once it has
        // arrived.
        TestSupport.await(() -> shadowOf(questions).peekNextStartedActivity() != null);
        assertTrue(TestSupport.follow(questions) instanceof MainActivity);
        assertTrue(questions.isFinishing());

        ApiServer.User user = api.server.find("email", "ana@example.com");
        assertEquals("Silva", user.form.get("last_name"));
        // The answers reach the server as one JSON array string, in row order, with question ids
        // "1" and "2" as strings.
        JSONArray answers = new JSONArray(user.form.get("questions"));
        assertEquals(2, answers.length());
        assertEquals("1", answers.getJSONObject(0).getString("question_id"));
        assertEquals("Lincoln High", answers.getJSONObject(0).getString("answer"));
        assertEquals("2", answers.getJSONObject(1).getString("question_id"));
        assertEquals("Porto", answers.getJSONObject(1).getString("answer"));

        // The app keeps its session in the private "user_session" preferences, and these keys are
        // what the test expects after sign-up.
        SharedPreferences session = RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_session", Context.MODE_PRIVATE);
        assertEquals(user.accessToken, session.getString("access_token", null));
        assertEquals(String.valueOf(user.id), session.getString("user_id", null));
        assertEquals("ana@example.com", session.getString("email", null));
        assertEquals("5550100", session.getString("phone", null));
        // The server hands out country 1 by default; a missing key would read as the fallback 0
        // and fail here.
        assertEquals(1, session.getInt("country_id", 0));
    }

    @Test
    public void anUntypedAnswerIsSentEmptyAndARiderWithoutACountryGetsIn() throws Exception {
        // An empty country id from the server must still let the rider through to the main screen.
        api.server.countryId = "";
        SecurityQuestion questions = fillTheForms("ana@example.com", null);
        TestSupport.await(() -> shadowOf(questions).peekNextStartedActivity() != null);
        assertTrue(TestSupport.follow(questions) instanceof MainActivity);
        // The questions screen may finish only after it has started the main screen, so the test
        // waits for it rather than asserting at once.
        TestSupport.await(questions::isFinishing);
        JSONArray answers = new JSONArray(api.server.find("email", "ana@example.com").form.get("questions"));
        // The untyped second answer is still sent, as an empty string.
        assertEquals("", answers.getJSONObject(1).getString("answer"));
    }

    @Test
    public void aRegisteredEmailShowsTheServersMessageAndStays() throws Exception {
        // Registering the same e-mail first makes the server refuse the form's sign-up.
        TestSupport.signUp(api.server, "ana@example.com", null);
        SecurityQuestion questions = fillTheForms("ana@example.com", "Porto");
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This e-mail is registered already", ShadowToast.getTextOfLatestToast());
        // On a refusal the questions screen neither closes nor opens anything, so the rider can
        // try again.
        assertFalse(questions.isFinishing());
        assertNull(shadowOf(questions).getNextStartedActivity());
    }
}
