/*
 * Stores session values in one private SharedPreferences file and caches the bundled configuration
 * in a static field. Every instance opens the same file, so a value written through one instance
 * is seen by all. Setters use apply, which updates memory at once and writes to disk later, so a
 * getter called right after a setter already returns the new value. The login flag is kept apart
 * from the profile data, so the user counts as logged in only after makUserLoggedIn.
 */
package com.sellerex.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellerex.user.R;
import com.sellerex.user.models.ModelAppConfiguration;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Keeps the signed-in user, the access token and the chosen language in SharedPreferences, and
 * reads the app configuration that ships as res/raw/app_config.json.
 */
public class SessionManager {
    /**
     * This file name is what ties all instances to one store; changing it leaves earlier values
     * behind in the old file.
     */
    private static final String PREF_NAME = "user_session";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_IS_LOGGED_IN = "is_logged_in";
    private static final String KEY_COUNTRY_ID = "country_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PHONE_CODE = "phone_code";
    private static final String KEY_PROFILE_IMAGE = "profile_image";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_SMOKER_TYPE = "smoker_type";
    private static final String KEY_ALLOW_OTHER_SMOKER = "allow_other_smoker";
    private static final String KEY_SIGNUP_TYPE = "signup_type";
    private static final String KEY_EXTRA = "extra";

    /**
     * Static, so the cache outlives any single SessionManager. It is filled once, through
     * whichever context asks first.
     */
    private static ModelAppConfiguration appConfig;
    private final Context context;
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The configuration ships with the app, so it is read once. */
    public ModelAppConfiguration getAppConfig() {
        if (appConfig == null) {
            // Only an IOException is wrapped. Gson's own parse errors are unchecked and pass
            // through. If parsing throws or the file is empty, Gson sets nothing or returns null,
            // appConfig stays null, and the next call reads the file again.
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.app_config), "UTF-8")) {
                appConfig = SingletonGson.getInstance().fromJson(reader, ModelAppConfiguration.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("res/raw/app_config.json cannot be read", e);
            }
        }
        return appConfig;
    }

    public String getDefaultLanguage() {
        // "" means no language has been chosen yet.
        return pref.getString(KEY_LANGUAGE, "");
    }

    public void setLanguage(String language) {
        pref.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public String getAccessToken() {
        return pref.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        pref.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public void createLoginSession(String id, String firstName, String lastName, String email, String password,
                                   String phone, String phoneCode, String profileImage, String gender,
                                   String smokerType, String allowOtherSmoker, String signupType, String extra) {
        // All fields go in one edit and one apply, so they land together. A null argument removes
        // that key instead of storing a value.
        pref.edit()
                .putString(KEY_USER_ID, id)
                .putString(KEY_FIRST_NAME, firstName)
                .putString(KEY_LAST_NAME, lastName)
                .putString(KEY_EMAIL, email)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_PHONE, phone)
                .putString(KEY_PHONE_CODE, phoneCode)
                .putString(KEY_PROFILE_IMAGE, profileImage)
                .putString(KEY_GENDER, gender)
                .putString(KEY_SMOKER_TYPE, smokerType)
                .putString(KEY_ALLOW_OTHER_SMOKER, allowOtherSmoker)
                .putString(KEY_SIGNUP_TYPE, signupType)
                .putString(KEY_EXTRA, extra)
                .apply();
    }

    public void makUserLoggedIn() {
        // createLoginSession does not set this flag, so isLoggedIn stays false until this call.
        pref.edit().putBoolean(KEY_IS_LOGGED_IN, true).apply();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public void setcountryid(int countryId) {
        // The id is stored as an int under "country_id" and read nowhere in this class.
        pref.edit().putInt(KEY_COUNTRY_ID, countryId).apply();
    }
}
