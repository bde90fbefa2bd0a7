/*
 * Shows the activity_document layout. Nothing else happens here: no views are looked up, no data
 * is read, and no result is returned.
 */
package com.sellerex.user.activities.docpackage;

import android.os.Bundle;

import com.sellerex.user.R;
import com.sellerex.user.baseClass.BaseActivity;

/**
 * Opened after sign-up or login when the app configuration asks riders for documents.
 */
public class DocumentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
    }
}
