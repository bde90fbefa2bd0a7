/*
 * Prefills the sign-up form from the static Facebook values in FacebookConfig. The parent's
 * onCreate runs first because it inflates the layout and looks up the fields that are filled here.
 */
package com.sellerex.user;

import android.os.Bundle;

import com.sellerex.user.activities.NormalSignUpActivity;
import com.sellerex.user.utils.FacebookConfig;

/**
 * The sign-up form filled from the Facebook profile that IntroActivity kept in FacebookConfig.
 */
public class FacebookSignUpActivity extends NormalSignUpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static values start as empty strings, so a field shows empty text when no Facebook
        // login has set it.
        firstName.setText(FacebookConfig.facebook_firstname);
        lastName.setText(FacebookConfig.facebook_Lastname);
        email.setText(FacebookConfig.facebook_Mail);
        // These two entries go into socialFields, which the parent copies into the "data" map
        // before adding the typed form fields.
        socialFields.put("social_id", FacebookConfig.facebook_ID);
        socialFields.put("image", FacebookConfig.facebook_Image);
    }
}
