/*
 * Sets each intro page's alpha from its position relative to the centre, as the pager reports it
 * while scrolling.
 */
package com.sellerex.user.activities.introModule;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Fades the intro pages as they slide: the page in the middle is opaque, one a whole page away is
 * gone.
 */
public class IntroPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Position 0 gives alpha 1, 0.25 or -0.25 gives 0.75, and anything at or beyond ±1 is
        // clamped to 0.
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
