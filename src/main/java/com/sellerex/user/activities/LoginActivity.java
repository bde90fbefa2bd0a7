/*
 * Shows the login screen, whose ImageView gets a fixed static-map picture. onCreate inflates
 * activity_login_new, binds mapImage through ButterKnife, then has Glide fetch the picture into it
 * without blocking the main thread.
 */
package com.sellerex.user.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sellerex.user.R;
import com.sellerex.user.baseClass.BaseActivity;

public class LoginActivity extends BaseActivity {

    /**
     * Holds the most recently created LoginActivity. Each onCreate overwrites it, and nothing here
     * clears it.
     */
    public static Activity activity;

    @Bind(R.id.map_image)
    ImageView mapImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_login_new);
        // Binding must follow setContentView, because the binder looks up map_image in the
        // inflated layout and throws if it is missing.
        ButterKnife.bind(this);
        // IntroActivityTest checks the Glide tag on this view to confirm the request was attached.
        Glide.with(this)
                .load("https://maps.googleapis.com/maps/api/staticmap?center=28.413336,%2077.041747&zoom=15&size=1080x1080&maptype=roadmap")
                .into(mapImage);
    }
}
