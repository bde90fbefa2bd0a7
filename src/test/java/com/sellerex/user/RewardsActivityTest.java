/*
 * Drives RewardsActivity against a server of the test's own. The server gives each new rider 500
 * points and a redeem limit of 300. open() signs a rider up, stores the access token and waits
 * until the points show, and it must run before text() or redeem(), which read the rewards field
 * it sets. redeem() taps the redeem button, types the amount into the dialog that opens and
 * submits it, then hands back that dialog so the test can see whether it closed. The tests cover a
 * good redemption, amounts refused on the device and a load that the server refuses.
 */
package com.sellerex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.sellerex.server.ApiServer;
import com.sellerex.user.activities.rewardPoints.RewardsActivity;
import com.sellerex.user.utils.SessionManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    @Rule
    public final TestSupport.Server api = new TestSupport.Server();
    /**
     * Set by open() or by a test directly; text() and redeem() both read it.
     */
    private RewardsActivity rewards;

    /** Opens the screen for a rider with 500 points and a limit of 300, once they show. */
    private void open() throws Exception {
        ApiServer.User user = TestSupport.signUp(api.server, "ana@example.com", null);
        // Storing the token before the activity is built lets its first request carry it; the last
        // test leaves this out and gets the server's refusal instead.
        new SessionManager(RuntimeEnvironment.getApplication()).setAccessToken(user.accessToken);
        rewards = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        // The points arrive through the main looper, so the test polls until the reply has set the
        // text rather than reading it right after setup.
        TestSupport.await(() -> text(R.id.text_reward).equals("500"));
        assertEquals("You can use up to 300 points", text(R.id.text_limit));
    }

    private String text(int id) {
        return ((TextView) rewards.findViewById(id)).getText().toString();
    }

    private Dialog redeem(String points) {
        rewards.findViewById(R.id.reedem_temporary).performClick();
        // Takes whichever dialog opened last, which is the redeem dialog only because the tap just
        // opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_enter_points)).setText(points);
        dialog.findViewById(R.id.buttonSubmit).performClick();
        return dialog;
    }

    @Test
    public void aGoodAmountIsRedeemedAndThePointsAreLoadedAgain() throws Exception {
        open();
        Dialog dialog = redeem("120");
        // The redeem dialog closes when the amount is accepted; the refused cases below keep it
        // open.
        assertFalse(dialog.isShowing());
        // The points are loaded again after redeeming, so 500 - 120 = 380 shows once that second
        // reply arrives.
        TestSupport.await(() -> text(R.id.text_reward).equals("380"));
        // The latest dialog is now the confirmation message, not the redeem dialog returned above.
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        assertEquals("120 points redeemed",
                ((TextView) message.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theRedeemDialogRefusesBadAmounts() throws Exception {
        open();
        // "3000000000" is above Integer.MAX_VALUE (2147483647), and the test expects the "large
        // amount" message for it rather than the 300 limit, while "301" is a valid number just
        // over the limit.
        String[][] refused = {
                {"", "Please enter a valid amount"},
                {"12.5", "Please enter a valid amount"},
                {"3000000000", "large amount entered"},
                {"301", "You can use maximum 300 points"}};
        for (String[] amount : refused) {
            Dialog dialog = redeem(amount[0]);
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            // Closes each refused dialog before the next round opens a new one.
            dialog.dismiss();
        }
        // Only the points load reached the server, which shows that every refused amount was
        // stopped on the device.
        assertEquals(List.of("/public/api/user/reward-points"), api.server.requests());
    }

    @Test
    public void aFailedRequestShowsTheServersMessageInASnackbar() throws Exception {
        // No token is stored here, so the server refuses the points load.
        rewards = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        // The snackbar's text view exists only once the snackbar is shown, so the test waits for
        // it to appear.
        TestSupport.await(() -> rewards.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Please log in again", text(com.google.android.material.R.id.snackbar_text));

        // Without the limit, the amount goes to the server to judge.
        assertFalse(redeem("50").isShowing());
        // Request 1 was the refused points load, and request 2 must be the redeem call.
        TestSupport.await(() -> api.server.requests().size() == 2);
        assertEquals("/public/api/user/redeem-points", api.server.requests().get(1));
    }
}
