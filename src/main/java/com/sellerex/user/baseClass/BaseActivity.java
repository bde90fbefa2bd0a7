package com.sellerex.user.baseClass;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common parent of the app's AppCompat screens.
 */
public class BaseActivity extends AppCompatActivity {
}
