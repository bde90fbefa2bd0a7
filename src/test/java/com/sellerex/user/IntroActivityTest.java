/*
 * Starts the app's launcher activity under Robolectric and checks the intro screen. The terms line
 * colours exactly two phrases, three page dots follow the pager, the login and sign-up buttons
 * open their screens, and choosing the second language restarts the intro in Arabic. launch also
 * asserts that the package's launcher intent targets IntroActivity, so a manifest change shows
 * here. TestSupport.follow gives the activity that the intro started.
 */
package com.sellerex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.sellerex.user.activities.LoginActivity;
import com.sellerex.user.activities.NormalSignUpActivity;
import com.sellerex.user.activities.introModule.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private static IntroActivity launch() throws ClassNotFoundException {
        // The intent is read from the package manager, not built by hand, so the test covers the
        // manifest's launcher entry.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sellerex.user");
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroActivity.class, launcher).setup().get();
    }

    /**
     * Requires three dots with exactly one drawn from ic_oval and the rest from ic_oval_copy, then
     * returns the selected index. A second ic_oval fails the assertion on the spot.
     */
    private static int selectedDot(Activity activity) {
        LinearLayout dots = activity.findViewById(R.id.viewPagerCountDots);
        assertEquals(3, dots.getChildCount());
        int selected = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            // The shadow records which resource the drawable was created from, so dots are told
            // apart by resource id, not by pixels.
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            if (res == R.drawable.ic_oval) {
                assertEquals("one dot is selected", -1, selected);
                selected = i;
            } else {
                assertEquals(R.drawable.ic_oval_copy, res);
            }
        }
        return selected;
    }

    @Test
    public void launcherShowsTermsAndTheDotFollowsThePage() throws Exception {
        IntroActivity intro = launch();
        TextView terms = intro.findViewById(R.id.tvText);
        Spanned text = (Spanned) terms.getText();
        StringBuilder coloured = new StringBuilder();
        // Each coloured run is wrapped in brackets, so the assertion fails if any other text is
        // coloured or a phrase is split.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            coloured.append('[').append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(']');
        }
        assertEquals("[Terms of Service][Privacy Policy]", coloured.toString());
        assertEquals(0, selectedDot(intro));

        ViewPager pager = intro.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The dot is checked right after setCurrentItem, so the indicator must update
        // synchronously on the page change.
        pager.setCurrentItem(1);
        assertEquals(1, selectedDot(intro));
    }

    @Test
    public void loginAndSignUpOpenTheirScreens() throws Exception {
        IntroActivity intro = launch();
        intro.findViewById(R.id.llLogin).performClick();
        LoginActivity login = TestSupport.follow(intro);
        ImageView map = login.findViewById(R.id.map_image);
        // Glide puts its tag on the target view once a request is attached, so a non-null tag
        // shows that the map load was started.
        assertNotNull("Glide holds the map request",
                map.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        intro.findViewById(R.id.btnSignUp).performClick();
        // instanceof also accepts a subclass of the sign-up form.
        assertTrue(TestSupport.follow(intro) instanceof NormalSignUpActivity);
    }

    @Test
    public void choosingArabicRestartsTheIntroInArabic() throws Exception {
        IntroActivity intro = launch();
        assertEquals("English", ((TextView) intro.findViewById(R.id.tvEnglish)).getText().toString());
        intro.findViewById(R.id.spinnerLanugage).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, dialog.getListView().getCount());
        // Index 1 is the language that the final assertion names Arabic.
        shadowOf(dialog.getListView()).performItemClick(1);

        // The choice finishes this instance and starts a new one. The tvEnglish view keeps its id
        // but shows the chosen language's name.
        assertTrue(intro.isFinishing());
        IntroActivity restarted = TestSupport.follow(intro);
        assertEquals("Arabic", ((TextView) restarted.findViewById(R.id.tvEnglish)).getText().toString());
    }
}
