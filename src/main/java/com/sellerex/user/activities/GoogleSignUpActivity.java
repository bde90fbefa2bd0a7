/*
 * Prefills the sign-up form from the Google account extras of the starting intent. The parent must
 * inflate and look up the fields first.
 */
package com.sellerex.user.activities;

import android.os.Bundle;

/**
 * The sign-up form filled from the Google account that IntroActivity hands over in the SOCIAL_*
 * extras.
 */
public class GoogleSignUpActivity extends NormalSignUpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // split with limit 2 breaks only at the first space: "Ana Maria Lopez" gives "Ana" and
        // "Maria Lopez". When the extra is absent, the concatenation yields the four letters null
        // as the first name.
        String[] name = ("" + getIntent().getStringExtra("SOCIAL_NAME")).split(" ", 2);
        firstName.setText(name[0]);
        // A one-word name gives an array of length 1, so the last name is left empty.
        lastName.setText(name.length > 1 ? name[1] : "");
        email.setText(getIntent().getStringExtra("SOCIAL_MAIL"));
        // The "" prefix stores a String even when the extra is missing: the text null, never a
        // null value.
        socialFields.put("social_id", "" + getIntent().getStringExtra("SOCIAL_ID"));
        socialFields.put("image", "" + getIntent().getStringExtra("SOCIAL_PHOTO"));
    }
}
