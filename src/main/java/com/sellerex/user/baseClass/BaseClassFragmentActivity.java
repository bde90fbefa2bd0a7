package com.sellerex.user.baseClass;

import androidx.fragment.app.FragmentActivity;

/**
 * The common parent of the app's fragment screens.
 */
public class BaseClassFragmentActivity extends FragmentActivity {
}
