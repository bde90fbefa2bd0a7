/*
 * Shows the user's usable reward points and redeem limit, and lets them redeem points through a
 * dialog. onCreate shows a blocking progress dialog and posts a REWARDS request. ApiManagerNew
 * then calls back into onFetchComplete or onFetchResultZero with the purpose string, and that
 * string picks how the reply is handled. A REWARDS reply fills modelRewards, which both redeem
 * dialogs read for the upper limit. A successful REEDEM_REWARD reply posts REWARDS again so the
 * totals refresh, plays confetti and shows the server's message.
 */
package com.sellerex.user.activities.rewardPoints;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.sellerex.user.R;
import com.sellerex.user.utils.ApiManagerNew;
import com.sellerex.user.utils.SessionManager;
import com.sellerex.user.utils.SingletonGson;

import java.util.HashMap;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class RewardsActivity extends AppCompatActivity implements ApiManagerNew.APIFETCHER {
    TextView text_reward, text_limit;
    Button reedem_temporary;
    ImageView back_btn;
    /**
     * Null until the first REWARDS reply is parsed, then replaced by each later one, so the limit
     * checks follow the latest server values.
     */
    ModelRewards modelRewards;
    KonfettiView viewKonfetti;
    SessionManager sessionManager;
    ApiManagerNew apiManagerNew;
    /**
     * One dialog shared by the first load and every redeem submit; it is shown before each post
     * and dismissed in the REWARDS branch or in onFetchResultZero.
     */
    ProgressDialog progressDialog;
    LinearLayout rooter;
    /**
     * Goes up by one for each reply routed to onFetchResultZero.
     */
    int failedRequestCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        viewKonfetti = findViewById(R.id.viewKonfetti);
        text_reward = findViewById(R.id.text_reward);
        text_limit = findViewById(R.id.text_limit);
        reedem_temporary = findViewById(R.id.reedem_temporary);
        back_btn = findViewById(R.id.back_btn);
        rooter = findViewById(R.id.rooter);

        sessionManager = new SessionManager(this);
        apiManagerNew = new ApiManagerNew(this, this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("" + getString(R.string.loading));
        // Not cancelable, so the screen stays blocked until a callback dismisses it.
        progressDialog.setCancelable(false);

        progressDialog.show();

        HashMap<String, String> body = new HashMap<String, String>();
        body.put("", "");
        try {
            // The purpose string "REWARDS" must match a case label in onFetchComplete for the
            // reply to be handled.
            apiManagerNew._post("REWARDS", "https://admin.rideservice.example/public/api/user/reward-points", body, sessionManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog reads the redeem limit from modelRewards, which is set only after the REWARDS
        // response has been parsed. Until a successful one, the server alone judges the amount.
        reedem_temporary.setOnClickListener(view -> {
            onShowDialogRewards();
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Builds an alert dialog from new_dialog_rewards and checks the typed amount on submit. Only a
     * valid amount is posted as REEDEM_REWARD, and only then is the dialog closed, so a rejected
     * entry can be corrected in place.
     */
    private void onShowDialogRewards() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.new_dialog_rewards, null);
        Button buttonSubmit = dialogView.findViewById(R.id.buttonSubmit);
        Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);
        EditText edt_enter_points = dialogView.findViewById(R.id.edt_enter_points);

        buttonCancel.setOnClickListener(v -> alertDialog.dismiss());

        buttonSubmit.setOnClickListener(view -> {
                    // Empty input, and anything but whole digits, is rejected before any number parsing.
                    if (edt_enter_points.getText().toString() == null || !edt_enter_points.getText().toString().matches("[0-9]+")) {
                        Toast.makeText(RewardsActivity.this, "" + getString(R.string.please_enter_valid_amount), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Parsed as a float so a long digit string cannot overflow: "5000000000" gives
                    // 5.0E9 and is rejected here, while anything that passes is at most about 1e9
                    // and fits in an int for the parseInt below.
                    if (Float.parseFloat(edt_enter_points.getText().toString()) > 1000000000.0f) {
                        Toast.makeText(RewardsActivity.this, "large amount entered", Toast.LENGTH_SHORT).show();
                    } else if (modelRewards != null && modelRewards.getData() != null && Integer.parseInt(edt_enter_points.getText().toString()) > modelRewards.getData().getMax_redeem_point()) {
                        Toast.makeText(RewardsActivity.this, "You can use maximum " + modelRewards.getData().getMax_redeem_point() + " points", Toast.LENGTH_SHORT).show();
                    } else {
                        HashMap<String, String> body = new HashMap<String, String>();
                        // The points go as the typed digit string, leading zeros included.
                        body.put("reward_points", "" + edt_enter_points.getText().toString());
                        // The reply to this request either triggers a REWARDS refresh, whose reply
                        // dismisses the dialog, or reaches onFetchResultZero, which dismisses it.
                        progressDialog.show();

                        try {
                            apiManagerNew._post("REEDEM_REWARD", "https://admin.rideservice.example/public/api/user/redeem-points", body, sessionManager);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Closed right after posting, without waiting for the reply.
                        alertDialog.dismiss();
                    }


                }
        );

        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    /**
     * Runs the same checks and redeem request as onShowDialogRewards, but in a full-screen
     * translucent Dialog built from reedem_dialog_layout that the user can also close with back.
     */
    private void showRedeemDialog(String s) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(R.layout.reedem_dialog_layout);
        dialog.setCancelable(true);

        EditText edt_enter_points = dialog.findViewById(R.id.edt_enter_points);
        Button redeem_final = dialog.findViewById(R.id.redeem_final);

        edt_enter_points.requestFocus();

        redeem_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the input in the same order as onShowDialogRewards: empty or not whole
                // digits first, then over 1e9, then over the server limit.
                if (edt_enter_points.getText().toString() == null || !edt_enter_points.getText().toString().matches("[0-9]+")) {
                    Toast.makeText(RewardsActivity.this, "" + getString(R.string.please_enter_valid_amount), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Float.parseFloat(edt_enter_points.getText().toString()) > 1000000000.0f) {
                    Toast.makeText(RewardsActivity.this, "large amount entered", Toast.LENGTH_SHORT).show();
                } else if (modelRewards != null && modelRewards.getData() != null && Integer.parseInt(edt_enter_points.getText().toString()) > modelRewards.getData().getMax_redeem_point()) {
                    Toast.makeText(RewardsActivity.this, "You can use maximum " + modelRewards.getData().getMax_redeem_point() + " points", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> body = new HashMap<String, String>();
                    body.put("reward_points", "" + edt_enter_points.getText().toString());
                    progressDialog.show();

                    try {
                        apiManagerNew._post("REEDEM_REWARD", "https://admin.rideservice.example/public/api/user/redeem-points", body, sessionManager);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onAPIRunningState(int status, String purpose) {
    }

    @Override
    public void onFetchComplete(Object response, String purpose) {
        switch (purpose) {
            case "REWARDS":
                // The response is turned to text by string concatenation and parsed by Gson; the
                // result replaces modelRewards even when result is not 1.
                modelRewards = SingletonGson.getInstance().fromJson(response + "", ModelRewards.class);
                progressDialog.dismiss();
                // A result of 1 is treated as success; otherwise only the server message is shown
                // and the text views keep their old values.
                if (modelRewards.getResult() == 1) {
                    text_reward.setText(modelRewards.getData().getUsable_reward_points() + "");
                    text_limit.setText(getString(R.string.you_can_use)+" " + modelRewards.getData().getMax_redeem_point() + " "+getString(R.string.pointss));
                } else {
                    Toast.makeText(this, "" + modelRewards.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case "REEDEM_REWARD":
                // The redeem reply is read only for its message, shown in the alert below.
                ModelRedeemPoints modelRedeemPoints = SingletonGson.getInstance().fromJson(response + "", ModelRedeemPoints.class);
                HashMap<String, String> body = new HashMap<String, String>();
                body.put("", "");
                try {
                    // Posts REWARDS again so the points and limit on screen reflect the
                    // redemption; its reply also dismisses the progress dialog shown at submit.
                    apiManagerNew._post("REWARDS", "https://admin.rideservice.example/public/api/user/reward-points", body, sessionManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Emits rectangles and circles in four colours, in every direction, from a strip
                // 50 px above the view that runs 50 px past each side. streamFor(180, 5000L) gives
                // 180 particles a second for 5 seconds, and each one fades out over its 2-second
                // life.
                viewKonfetti.build()
                        .addColors(Color.RED, Color.BLUE, Color.GREEN, Color.CYAN)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.RECT, Shape.CIRCLE)
                        .addSizes(new Size(6, 3f))
                        .setPosition(-50f, viewKonfetti.getWidth() + 50f, -50f, -50f)
                        .streamFor(180, 5000L);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(modelRedeemPoints.getMessage());
                alertDialogBuilder.setCancelable(true);
                // OK only closes the alert; the screen stays open.
                alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, id) -> dialog.cancel());
                // create
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
        }
    }

    @Override
    public void onFetchResultZero(String message, String purpose) {
        // A failed request of either purpose clears the blocking dialog and shows the server
        // message in a Snackbar anchored to rooter.
        progressDialog.dismiss();
        Snackbar.make(rooter, "" + message, Snackbar.LENGTH_SHORT).show();
        failedRequestCount++;
    }



}
