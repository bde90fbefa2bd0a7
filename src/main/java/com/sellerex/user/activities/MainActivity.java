/*
 * Hosts the rider's home screen. onCreate inflates activity_main and then calls ButterKnife.bind,
 * and the only behaviour in the class is onCall, which opens the dialer. The many view fields
 * cover the address bar, the favourite-address form, the side menu, the ride buttons, the loading
 * state and the package tabs. No code in this class reads or writes them.
 */
package com.sellerex.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.sam.placer.PlaceHolderView;
import com.sellerex.user.R;
import com.sellerex.user.baseClass.BaseActivity;

/**
 * The rider's home screen: pick-up and drop-off, ride types, the side menu and the call card.
 */
public class MainActivity extends BaseActivity {

    /**
     * These fields have no initializer and are package-private, like LoginActivity's mapImage,
     * which its binder in this package assigns directly. Until something assigns them, they are
     * null.
     */
    TextView surcharge_txt;
    LinearLayout surcharge_layout;
    TextView pickupfrom;
    TextView dropoff;
    LinearLayout favouriteLayout;
    LinearLayout topLayout;
    RadioButton home;
    RadioButton work;
    RadioButton others;
    RadioGroup radio;
    EditText favAddress;
    Button cancelFav;
    Button save;
    DrawerLayout drawerLayout;
    ImageView menuBtn;
    ImageView backBtn;
    TextView pickAddressTxt;
    LinearLayout pickLayout;
    TextView dropAddressTxt;
    LinearLayout dropLayout;
    View dottedLine;
    ImageView pinColor;
    ImageView ivProfilePic;
    TextView tvName;
    TextView tvPhoneNumber;
    ImageView profileMenuBtn;
    ImageView pickFavImage;
    ImageView dropFavImage;
    LinearLayout bottomLayout;
    TextView addressName;
    LinearLayout rideLater;
    LinearLayout rideNow;
    LinearLayout loadingLayout;
    FrameLayout pulsator;
    Button cancel;
    View alphaCenter;
    ProgressBar progressBar;
    LinearLayout main_layout;
    PlaceHolderView placeholderBottomSheet;
    FrameLayout initialPlusator;
    TextView loadingRideTypeText;
    TextView rideNowBtn;
    ImageView rideLaterClock;
    LinearLayout packageSelectorLayout;
    TextView packageNameTxt;
    FrameLayout gpsBtn;
    ProgressBar positionProgress;
    ImageView gpsImg;
    TextView initialLoadingText;
    LinearLayout layout_sliing_button;
    LinearLayout llStops;
    TextView tvStops;
    TextView tvProgressText;
    LinearLayout llServiceAvailable;
    LinearLayout llBottomBttons;
    TextView outstation;
    LinearLayout outstation_layout;
    PlaceHolderView nav_placeholder;
    PlaceHolderView main_placeholder;
    FrameLayout container_parent;
    LinearLayout viewpagertab;
    ViewPager container;
    LinearLayout carLayout;
    LinearLayout packageLayout;
    TextView rentalPackages;
    TextView transferPackages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before binding, because binding looks views up in the
        // inflated hierarchy.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    /** Run by the call card: opens the phone dialer. */
    void onCall() {
        // The intent carries no number, so the dialer opens without one filled in.
        startActivity(new Intent(Intent.ACTION_DIAL));
    }
}
