/*
 * Collects answers to the configured security questions and completes sign-up with them. onCreate
 * adds one Question_layout row per question from the stored app configuration. On submit, the
 * answers are gathered in the same order into a JSON array, added to the sign-up fields passed in
 * the intent, and posted as REGISTER. The REGISTER reply stores the access token and posts
 * USER_DETAILS with device data. That reply creates the login session, opens the next screen, and
 * closes both this screen and the login screen.
 */
package com.sellerex.user.activities.securityques;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.sam.placer.PlaceHolderView;
import com.sellerex.user.R;
import com.sellerex.user.activities.LoginActivity;
import com.sellerex.user.activities.MainActivity;
import com.sellerex.user.activities.docpackage.DocumentActivity;
import com.sellerex.user.baseClass.BaseActivity;
import com.sellerex.user.models.ModelAppConfiguration;
import com.sellerex.user.models.ModelSignupLogin;
import com.sellerex.user.models.ModelUserDetails;
import com.sellerex.user.utils.ApiManagerNew;
import com.sellerex.user.utils.SessionManager;
import com.sellerex.user.utils.SingletonGson;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecurityQuestion extends BaseActivity implements ApiManagerNew.APIFETCHER {
    PlaceHolderView security_placeholder;
    Button submit_ques;
    SessionManager sessionManager;
    ApiManagerNew apimanager;
    String answer;
    JsonArray jsonArray;
    JSONArray answers;
    /**
     * Sent as player_id in the USER_DETAILS request.
     */
    private String PLAYER_ID = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question);
        security_placeholder=findViewById(R.id.security_placeholder);
        submit_ques=findViewById(R.id.submit_ques);
        apimanager=new ApiManagerNew(this,this);
        sessionManager=new SessionManager(this);


        // Rows are added in configuration order, so row i holds question i; the submit handler
        // relies on this to pair each answer with its question id.
        for (int i = 0; i <sessionManager.getAppConfig().getData().getGeneral_config().getSecurity_questions().size(); i++) {
            security_placeholder.addView(new Question_layout(SecurityQuestion.this,sessionManager.getAppConfig().getData().getGeneral_config().getSecurity_questions().get(i),sessionManager.getAppConfig().getData().getGeneral_config().getSecurity_questions()));
        }



        submit_ques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jsonArray=new JsonArray();
                answers=new JSONArray();
                for (int i = 0; i <sessionManager.getAppConfig().getData().getGeneral_config().getSecurity_questions().size(); i++) {
                    // getAllViewResolvers returns the added Question_layout objects, and index i
                    // matches the question at index i of the config list read on the next lines.
                    Question_layout question_layout = (Question_layout) security_placeholder.getAllViewResolvers().get(i);
                    JSONObject answerObject = new JSONObject();
                    try {
                        // The id is sent as a string; one entry looks like
                        // {"question_id":"3","answer":"blue"}, and an untouched field sends an
                        // empty answer.
                        answerObject.put("question_id",""+sessionManager.getAppConfig().getData().getGeneral_config().getSecurity_questions().get(i).getId());
                        answerObject.put("answer",""+question_layout.ANSWER_VALUE);
                        answers.put(answerObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // answers are not logged, only their count
                Log.e("Final Answers",""+answers.length());
                HashMap<String,String> body=new HashMap<>();

                 // Replaces the empty map above with the sign-up fields the launching activity put
                 // under "data"; that extra must be a HashMap<String,String> or the cast fails.
                 body=(HashMap<String,String>) getIntent().getSerializableExtra("data");
                 // The whole array goes as one JSON string under "questions", next to the other
                 // sign-up fields.
                 body.put("questions",""+answers);
                Log.e("Data",""+body.keySet());
                try {
                    // Sign-up goes through _post_with_secreteonly; setAccessToken is called only
                    // once this request's reply arrives.
                    apimanager._post_with_secreteonly("REGISTER","https://admin.rideservice.example/public/api/user/signup",body,sessionManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onAPIRunningState(int state, String purpose) {

    }

    @Override
    public void onFetchComplete(Object response, String purpose) {
        // Any exception in either branch, including a null field in a reply, is caught below and
        // shown as a toast, and the screen stays open.
        try {
            switch (purpose){
                case "REGISTER":
                    ModelSignupLogin modelSignupLogin = SingletonGson.getInstance().fromJson(response + "", ModelSignupLogin.class);
                    // The token is stored before USER_DETAILS is posted with the same
                    // sessionManager.
                    sessionManager.setAccessToken("" + modelSignupLogin.getData().getAccess_token());
                    HashMap<String, String> body = new HashMap<String, String>();
                    body.put("player_id", ""+PLAYER_ID);
                    body.put("apk_version", "1.6");
                    body.put("device", "1");
                    body.put("operating_system", "" + Build.VERSION.SDK_INT);
                    body.put("manufacture", "" + Build.MANUFACTURER);
                    body.put("model", "" + Build.MODEL);
                    // unique_no carries the device's Settings.Secure ANDROID_ID.
                    body.put("unique_no", "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    body.put("package_name", "com.user.speed");
                    apimanager._post("USER_DETAILS","https://admin.rideservice.example/public/api/user/UserDetail", body, sessionManager);
                break;

                case "USER_DETAILS":
                    ModelUserDetails modelUserDetails = SingletonGson.getInstance().fromJson(response + "", ModelUserDetails.class);
                    sessionManager.createLoginSession("" + modelUserDetails.getData().getId(), modelUserDetails.getData().getFirst_name(), modelUserDetails.getData().getLast_name(), modelUserDetails.getData().getEmail(), modelUserDetails.getData().getPassword(), modelUserDetails.getData().getUserPhone(), "" + modelUserDetails.getData().getPhone_code(),
                            "" + modelUserDetails.getData().getUserProfileImage(), "" + modelUserDetails.getData().getUser_gender(), "" + modelUserDetails.getData().getSmoker_type(), "" + modelUserDetails.getData().getAllow_other_smoker(),
                            "" + modelUserDetails.getData().getUserSignupType(), "");

                    // isUser_document in the stored config picks the next screen: DocumentActivity
                    // when true, MainActivity otherwise.
                    if (sessionManager.getAppConfig().getData().getGeneral_config().isUser_document()) {
                        startActivity(new Intent(this, DocumentActivity.class));
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    try {
                        sessionManager.setcountryid(Integer.parseInt(modelUserDetails.getData().getCountry_id()));
                    } catch (Exception e) {
                    }
                    // Runs only if the steps before it succeeded; a country id that is not a number
                    // is skipped. Any other exception in this method is shown as a toast.
                    finalizeActivity();
                    break;
            }

        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the soft keyboard if a view has focus, then finishes the login screen through the
     * static LoginActivity.activity when a session now exists, and finally finishes this activity.
     * A failure to reach the login screen is printed and does not stop the final finish().
     */
    private void finalizeActivity() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        try {
            if (this.sessionManager.isLoggedIn()) {
                LoginActivity.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();

    }


    @Override
    public void onFetchResultZero(String message, String purpose) {
        try {
            // Only a failed REGISTER is reported, as a toast of the server message; failures for
            // other purposes show nothing.
            switch (purpose){
                case "REGISTER":
                    Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
                    break;
            }

        } catch (Exception e) {
        }
    }
}
