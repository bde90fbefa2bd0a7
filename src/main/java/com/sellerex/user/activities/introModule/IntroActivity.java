/*
 * Runs the welcome screen: a three-page intro pager with dot indicators, a language picker,
 * buttons that open the login and sign-up screens, and Google and Facebook sign-in. A social
 * sign-in first yields a provider user id, which loginSocialID posts through ApiManagerNew under
 * the method name SOCIAL_LOGINfacebook or SOCIAL_LOGINGoogle. ApiManagerNew reports back through
 * the listener methods, keyed by that name. onFetchComplete turns a login reply into an access
 * token and posts USER_DETAILS, whose reply fills the login session and picks the next screen.
 * onFetchResultTwo opens the matching social sign-up screen instead, reading the Google account
 * kept in acct.
 */
package com.sellerex.user.activities.introModule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.onesignal.OneSignal;
import com.sellerex.user.FacebookSignUpActivity;
import com.sellerex.user.R;
import com.sellerex.user.activities.GoogleSignUpActivity;
import com.sellerex.user.activities.LoginActivity;
import com.sellerex.user.activities.MainActivity;
import com.sellerex.user.activities.NormalSignUpActivity;
import com.sellerex.user.activities.docpackage.DocumentActivity;
import com.sellerex.user.models.ModelSignupLogin;
import com.sellerex.user.models.ModelUserDetails;
import com.sellerex.user.utils.ApiManagerNew;
import com.sellerex.user.utils.ApporioLog;
import com.sellerex.user.utils.FacebookConfig;
import com.sellerex.user.utils.SessionManager;
import com.sellerex.user.utils.SingletonGson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Acts as its own click listener, its own Google connection-failure listener and both
 * ApiManagerNew result listeners, so every API reply comes back to this class and is dispatched on
 * the method-name string given to the post.
 */
public class IntroActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, ApiManagerNew.APIFETCHER, ApiManagerNew.APIFETCHER_FOR_GOOGLE {

    private static final String TAG = "IntroScreen";
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static Activity activity;
    @Bind(R.id.spinnerLanugage)
    LinearLayout spinnerLanugage;
    @Bind(R.id.btnSignUp)
    Button btnSignUp;
    @Bind(R.id.llLogin)
    LinearLayout btnLogin;
    @Bind(R.id.llGoogle)
    LinearLayout llGoogle;
    @Bind(R.id.llFacebook)
    LinearLayout llFacebook;
    @Bind(R.id.tvEnglish)
    TextView tvEnglish;
    @Bind(R.id.tvText)
    TextView tvText;
    SessionManager sessionManager;
    GsonBuilder gsonBuilder;
    private ApiManagerNew apiManager;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the Google sign-in activity; onActivityResult compares against it to pick
     * out Google results once Facebook has declined them.
     */
    private int RC_SIGN_IN = 112;
    private ProgressDialog progressDialog;
    private GoogleSignInAccount acct;
    /**
     * OneSignal player id; it stays empty until the OneSignal callback in onCreate fires, and it
     * is sent as player_id with the USER_DETAILS post.
     */
    private String PLAYER_ID = "";
    private CallbackManager mCallbackManager;
    LinearLayout linearLayout;
    private ImageView[] dots;
    private ViewPager mViewPager;
    /**
     * Fixed count of indicator dots; drawPageSelectionIndicators always draws exactly this many.
     */
    private int dotsCount = 3;
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.into_layout);
        // Must run after setContentView so the annotated views exist; it fills the fields used
        // below.
        ButterKnife.bind(this);

        // This activity is passed as the context and as both listener types, so every request
        // state and every reply arrives in the overridden callbacks below.
        apiManager = new ApiManagerNew(this, this, this);
        activity = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so the screen stays blocked from the show in onAPIRunningState until a
        // later state dismisses it.
        progressDialog.setCancelable(false);
        sessionManager = new SessionManager(this);
        mViewPager = findViewById(R.id.viewpager);

        Spannable wordToSpan = new SpannableString("By continuing, you agree to our Terms of Service and Privacy Policy.");
        // The offsets are character indexes into this exact sentence: 32 to 48 covers the 16
        // characters of Terms of Service and 53 to 67 covers the 14 of Privacy Policy, so any
        // change to the text means recomputing them.
        wordToSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 32, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 53, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(wordToSpan);
        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();
        try {

            // The id arrives asynchronously, so PLAYER_ID may still be empty if a login finishes
            // first; any exception thrown by OneSignal here is ignored.
            OneSignal.idsAvailable((userId, registrationId) -> PLAYER_ID = userId);

        } catch (Exception e) {
        }


        mViewPager.setAdapter(new IntroAdapter(getSupportFragmentManager()));
        mViewPager.setPageTransformer(false, new IntroPageTransformer());
        // Draws the dots once with the first page selected, because the page listener only fires
        // on later page changes.
        drawPageSelectionIndicators(0);

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
        // routes connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        // Registers the Facebook login callback before the Facebook row can be tapped.
        setUpFacebook();
        // Only login and sign-up go through onClick; the Google and Facebook rows get their own
        // lambdas below.
        btnLogin.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);


        /**
         * For Launching Google
         * */
        llGoogle.setOnClickListener(view -> {
            // The outcome comes back through onActivityResult under RC_SIGN_IN.
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        /**
         * For Launching Facebook
         * */
        llFacebook.setOnClickListener(view -> LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email")));

        //ViewPager Scroll Listener
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Redraws every dot so that only the dot of the newly selected page is
                // highlighted.
                drawPageSelectionIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Labels the picker with the saved language: en, ar and pt each get a name, any other
        // non-empty code leaves the layout's own text, and a missing or empty code shows English.
        if (sessionManager.getDefaultLanguage() != null && !sessionManager.getDefaultLanguage().equals("")) {
            if (sessionManager.getDefaultLanguage().equals("en")) {
                tvEnglish.setText("English");
            } else if (sessionManager.getDefaultLanguage().equals("ar")) {
                tvEnglish.setText("Arabic");
            } else if (sessionManager.getDefaultLanguage().equals("pt")) {
                tvEnglish.setText("Portugues");
            }

        } else {
            tvEnglish.setText("English");
        }
        spinnerLanugage.setOnClickListener(view -> {


            try {
                // Everything in the dialog reads the app config from the session; if any part of
                // it is missing, the exception is caught and no dialog appears.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.select_language);

                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_singlechoice);
                // The adapter rows follow the order of the config's language list, so the clicked
                // index which maps straight back to the same language entry.
                for (int i = 0; i < sessionManager.getAppConfig().getData().getLanguages().size(); i++) {
                    arrayAdapter.add("" + sessionManager.getAppConfig().getData().getLanguages().get(i).getName());
                }

                builder.setNegativeButton(
                        getResources().getString(R.string.cancel),
                        (dialog, which) -> dialog.dismiss());

                builder.setAdapter(
                        arrayAdapter,
                        (dialog, which) -> {
                            // Saves the chosen locale, then starts a new IntroActivity and
                            // finishes this one so the screen is rebuilt in the new language.
                            sessionManager.setLanguage("" + sessionManager.getAppConfig().getData().getLanguages().get(which).getLocale());
                            startActivity(new Intent(this, IntroActivity.class));
                            finish();
                            dialog.dismiss();
                        });
                builder.show();
            } catch (Exception e) {
            }
        });
    }


    private void setUpFacebook() {
        // Sets up the Facebook SDK and a callback manager; the callback below only runs if
        // onActivityResult hands results to mCallbackManager.
        FacebookSdk.sdkInitialize(getApplicationContext());
        mCallbackManager = CallbackManager.Factory.create();
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());

        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(LoginResult loginResult) {
                System.out.println("onSuccess");
                Log.i("accessToken", loginResult.getAccessToken().getUserId() + "");

                // The id taken from the access token is kept in facebook_ID and is the value
                // loginSocialID sends; the id from the Graph reply goes into the separate
                // facebook_Id field.
                FacebookConfig.facebook_ID = "" + loginResult.getAccessToken().getUserId();
                // Fetches the profile for that token; the social login only proceeds once this
                // request completes.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Log.i("faebook response ", "" + object);
                                // Gson maps the JSON keys onto FacebookModel's field names; a key
                                // absent from the reply leaves its field null, and the
                                // concatenations below then store the text null.
                                FacebookModel model = gson.fromJson("" + object, FacebookModel.class);
                                FacebookConfig.facebook_Mail = "" + model.getEmail();
                                // The picture address is assembled from the Graph id rather than
                                // fetched.
                                FacebookConfig.facebook_Image = "http://graph.facebook.com/" + model.getId() + "/picture?type=large";
                                FacebookConfig.facebook_firstname = "" + model.getFirst_name();
                                FacebookConfig.facebook_Lastname = "" + model.getLast_name();
                                FacebookConfig.facebook_Id = "" + model.getId();

                                try {
                                    // Any exception from building or posting the request shows as
                                    // a toast instead of escaping the callback.
                                    loginSocialID("" + FacebookConfig.facebook_ID, "facebook");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(IntroActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // location has no matching field in FacebookModel, so Gson drops it when parsing.
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
                request.setParameters(parameters);
                request.executeAsync();


            }

            @SuppressLint("LongLogTag")
            @Override
            public void onCancel() {
                // Cancel and error only log, leaving the user on this screen.
                Log.d("** facebook login canceled ", "Facebook login canceled");
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onError(FacebookException exception) {
                Log.d("** facebook exception occur while login ", "" + exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Posts the provider user id and device details to the social sign-in endpoint. The two
     * branches differ only in the method name, which decides how the reply is routed in
     * onFetchComplete and onFetchResultTwo. Any social_type other than facebook is treated as
     * Google.
     */
    private void loginSocialID(String id, String social_type) throws Exception {
        if (social_type.equals("facebook")) {
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("social_id", id + "");
            // ANDROID_ID is sent as unique_no to identify the device.
            postParams.put("unique_no", "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            postParams.put("package_name", "com.user.speed");
            postParams.put("apk_version", "1.6");
            postParams.put("device", "1");
            postParams.put("operating_system", "" + Build.VERSION.SDK_INT);
            postParams.put("manufacture", "" + Build.MANUFACTURER);
            postParams.put("model", "" + Build.MODEL);

            // The reply arrives in onFetchComplete or onFetchResultTwo tagged
            // SOCIAL_LOGINfacebook.
            apiManager._post_with_secreteonly("SOCIAL_LOGINfacebook", "https://admin.rideapp.example/public/api/user/socialsignin", postParams, sessionManager);
        } else {
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("social_id", id + "");
            postParams.put("unique_no", "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            postParams.put("package_name", "com.user.speed");
            postParams.put("apk_version", "1.6");
            postParams.put("device", "1");
            postParams.put("operating_system", "" + Build.VERSION.SDK_INT);
            postParams.put("manufacture", "" + Build.MANUFACTURER);
            postParams.put("model", "" + Build.MODEL);
            apiManager._post_with_secreteonly("SOCIAL_LOGINGoogle", "https://admin.rideapp.example/public/api/user/socialsignin", postParams, sessionManager);
        }
    }


    /**
     * Rebuilds the indicator row from scratch on every call: it clears the old dots and adds
     * dotsCount new ones, with ic_oval for mPosition and ic_oval_copy for the rest. For example,
     * position 1 gives copy, oval, copy.
     */
    private void drawPageSelectionIndicators(int mPosition) {
        // linearLayout is null before the first call, so the clearing step is skipped then.
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }

        linearLayout = findViewById(R.id.viewPagerCountDots);
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            if (i == mPosition) {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_oval));
            } else {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_oval_copy));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // These margins are raw pixels, 4 on each side, and are not scaled for screen density.
            params.setMargins(4, 0, 4, 0);
            linearLayout.addView(dots[i], params);
        }
    }

    @Override
    public void onClick(View view) {


        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.llLogin:
                //To login activity
                startActivity(new Intent(IntroActivity.this, LoginActivity.class));
                break;
            case R.id.btnSignUp:
                // To signup Activity
                startActivity(new Intent(IntroActivity.this, NormalSignUpActivity.class));
                break;

        }
    }

    /**
     * Replies that ApiManagerNew reports through this callback are ignored on this screen.
     */
    @Override
    public void onFetchResultZero(String response, String MethodName) {

    }

    /**
     * Handles the alternate outcome of a social login by opening the matching sign-up screen;
     * replies for any other method name are shown raw in a toast.
     */
    @Override
    public void onFetchResultTwo(Object response, String MethodName) {

        Log.d("**script", String.valueOf(response));
        if (MethodName == "SOCIAL_LOGINGoogle") {
            // acct is set by handleSignInResult before the Google post, so it carries the profile
            // passed to the sign-up form; each extra turns a null value into the text null.
            if (acct != null) {
                startActivity(new Intent(this, GoogleSignUpActivity.class)
                        .putExtra("SOCIAL_ID", "" + acct.getId())
                        .putExtra("SOCIAL_MAIL", "" + acct.getEmail())
                        .putExtra("SOCIAL_NAME", "" + acct.getDisplayName())
                        .putExtra("SOCIAL_PHOTO", "" + acct.getPhotoUrl()));
            } else {
                Toast.makeText(this, R.string.unable_to_extract_info_google, Toast.LENGTH_SHORT).show();
            }
        } else if (MethodName == "SOCIAL_LOGINfacebook") {
            // The Facebook sign-up screen gets no extras here; the profile is left in
            // FacebookConfig's static fields by the Graph callback.
            startActivity(new Intent(this, FacebookSignUpActivity.class));
        } else {
            Toast.makeText(this, "" + response, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When the client is already connected, signing out and reconnecting clears the remembered
        // Google account, so the next tap on the Google row starts a fresh sign-in.
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook callback manager looks at every result first and returns true when the
        // result is its own; only otherwise is the Google request code checked.
        if (mCallbackManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

    }

    @SuppressLint("LongLogTag")
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "**handleSignInResult:" + result.isSuccess());
        // A failed or cancelled sign-in only logs, leaving the user on this screen.
        if (result.isSuccess()) {
            // Kept in a field because onFetchResultTwo reads it later, after the server has
            // replied.
            acct = result.getSignInAccount();
            Log.d("**GOOGLE_ACC", "" + result.getSignInAccount());
            Log.d("**GOOGLE_DATA Email", "" + acct.getEmail());
            Log.d("**GOOGLE_DATA ID", "" + acct.getId());
            Log.d("**GOOGLE_DATA Display name", "" + acct.getDisplayName());
            Log.d("**GOOGLE_DATA phojt url ", "" + acct.getPhotoUrl());
            Log.d("**GOOGLE_DATA auth code", "" + acct.getServerAuthCode());
            // Without an account id no request is sent.
            if (acct.getId() != null) {
                try {
                    loginSocialID("" + acct.getId(), "Google");
                } catch (Exception e) {
                    Toast.makeText(IntroActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    ApporioLog.logE("IntroScreen", "Exception caught while calling API " + e.getMessage());
                }

            }
        } else {
            Log.d(TAG, "UI updation is false");
        }
    }

    /**
     * Connection failures are ignored; the Google row still launches its sign-in intent.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onAPIRunningState(int i, String MethodName) {
        // 0 means the request is about to start; any other state ends it
        if (i == 0) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Drives the login chain: a LOGIN or social login reply carries the access token and leads to
     * the USER_DETAILS post, and that post's reply completes the session. Any exception, such as a
     * reply missing its data, is shown as a toast.
     */
    @Override
    public void onFetchComplete(Object response, String MethodName) {

        try {
            switch (MethodName) {

                case "USER_DETAILS": {

                    ModelUserDetails modelUserDetails = SingletonGson.getInstance().fromJson("" + response, ModelUserDetails.class);
                    // If the country id is null or not a number, parseInt throws and the country
                    // id is left unset.
                    try{
                      sessionManager.setcountryid(  Integer.parseInt(modelUserDetails.getData().getCountry_id()));
                    }catch (Exception e){

                    }

                    // Saves the profile as the login session; the last argument is always an empty
                    // string here.
                    sessionManager.createLoginSession("" + modelUserDetails.getData().getId(),
                            modelUserDetails.getData().getFirst_name(),
                            modelUserDetails.getData().getLast_name(),
                            modelUserDetails.getData().getEmail(),
                            modelUserDetails.getData().getPassword(),
                            modelUserDetails.getData().getUserPhone(),
                            modelUserDetails.getData().getPhone_code() + "",
                            modelUserDetails.getData().getUserProfileImage() + "",
                            modelUserDetails.getData().getUser_gender() + "",
                            modelUserDetails.getData().getSmoker_type() + "",
                            modelUserDetails.getData().getAllow_other_smoker() + "",
                            modelUserDetails.getData().getUserSignupType() + "", "");

                    try{
                      sessionManager.setcountryid(  Integer.parseInt(modelUserDetails.getData().getCountry_id()));
                    }catch (Exception e){

                    }

                    // The signup status, turned into a string, decides the next screen.
                    checkNextScreenAfterLogin(String.valueOf(modelUserDetails.getData().getSignup_status()));

                }


                break;

                case "LOGIN":

                    // LOGIN replies go through the same token and user-details step as social
                    // ones.
                    getUserDetailFromToken("" + response, "login");
                    break;


                case "SOCIAL_LOGINfacebook": {

                    getUserDetailFromToken("" + response, "social_login");

                }

                break;

                case "SOCIAL_LOGINGoogle": {
                    getUserDetailFromToken("" + response, "social_login");
                }
                break;

                default:
                    break;

            }


        } catch (Exception e) {
            Toast.makeText(IntroActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A status of 2 counts as complete: the user is marked logged in and sent to the main screen.
     * Any other status goes to DocumentActivity when the app config requires user documents,
     * leaving the user not yet logged in and this screen open. Otherwise the user is logged in
     * just as for 2.
     */
    private void checkNextScreenAfterLogin(String s) {


        if (s.equalsIgnoreCase("2")) {
            sessionManager.makUserLoggedIn();
            switchToNextScreen();
            finish();

        } else {
            if (sessionManager.getAppConfig().getData().getGeneral_config().isUser_document()) {
                startActivity(new Intent(this, DocumentActivity.class));
            } else {
                sessionManager.makUserLoggedIn();
                switchToNextScreen();
                finish();
            }

        }
    }

    private void switchToNextScreen() {
        try {
            // The clear-task flags make MainActivity the only activity in a new task, so Back
            // can't return to this intro screen; an exception from the start is silently ignored.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } catch (Exception e) {
        }
    }

    /**
     * Reads the access token from a login or social login reply and saves it in the session before
     * posting USER_DETAILS with device details and the OneSignal player id. A reply without data
     * throws, and onFetchComplete turns that into a toast.
     */
    private void getUserDetailFromToken(String response, String flag) throws Exception {
        ModelSignupLogin modelSignupLogin = SingletonGson.getInstance().fromJson("" + response, ModelSignupLogin.class);
        sessionManager.setAccessToken("" + modelSignupLogin.getData().getAccess_token());
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("player_id", "" + PLAYER_ID);
        postParams.put("apk_version", "1.6");
        postParams.put("device", "1");
        postParams.put("operating_system", "" + Build.VERSION.SDK_INT);
        postParams.put("manufacture", "" + Build.MANUFACTURER);
        postParams.put("model", "" + Build.MODEL);
        postParams.put("unique_no", "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        postParams.put("package_name", "com.user.speed");

        apiManager._post("USER_DETAILS", "https://admin.rideapp.example/public/api/user/UserDetail", postParams, sessionManager);

    }

    /**
     * Target for Gson parsing of the Graph profile; each field name must match its JSON key
     * exactly, so renaming a field leaves it null.
     */
    private class FacebookModel {

        private String id;
        private String first_name;
        private String last_name;
        private String email;
        private String gender;
        private String birthday;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }

    /**
     * Maps a chosen display name to a language code and saves it: English or Select Language keep
     * the current setting, Arabic gives ar, Bangla bn, Portugues pt, and any other name en. It
     * only stores the code and does not reload the screen.
     */
    private class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            Toast.makeText(parent.getContext(),
                    "OnItemSelectedListener : " + parent.getItemAtPosition(pos).toString(),
                    Toast.LENGTH_SHORT).show();


            if (parent.getItemAtPosition(pos).toString().equals("English") || parent.getItemAtPosition(pos).toString().equals("Select Language")) {

                // English and the placeholder keep the current language


            } else if (parent.getItemAtPosition(pos).toString().equals("Arabic")) {

                sessionManager.setLanguage("ar");


            } else if (parent.getItemAtPosition(pos).toString().equals("Bangla")) {

                sessionManager.setLanguage("bn");

            } else if (parent.getItemAtPosition(pos).toString().equals("Portugues")) {

                sessionManager.setLanguage("pt");
            } else {

                sessionManager.setLanguage("en");
            }


        }


        /**
         * Applies the locale to this activity's resources, then starts a new IntroActivity and
         * finishes this one so the views reload with the new strings.
         */
        private void changeLanguage(String language) {

            Locale locale = new Locale(language);
            Resources resources = getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, metrics);

            Intent intent = new Intent(IntroActivity.this, IntroActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }


}
