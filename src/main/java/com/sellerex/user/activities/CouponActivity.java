/*
 * Lets the user enter a promo code and posts it, with the checkout id, to an apply-promo endpoint,
 * then hands the server's reply back to the caller as an activity result. ApiManagerNew reports
 * through the three callbacks: the running-state one swaps the buttons for a loading text, a zero
 * result shows the returned message, and a completed fetch ends the screen with RESULT_OK.
 */
package com.sellerex.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sellerex.user.R;
import com.sellerex.user.baseClass.BaseClassFragmentActivity;
import com.sellerex.user.utils.ApiManagerNew;
import com.sellerex.user.utils.ApporioLog;
import com.sellerex.user.utils.SessionManager;

import java.util.HashMap;

public class CouponActivity extends BaseClassFragmentActivity implements ApiManagerNew.APIFETCHER {
    private final String TAG = "CouponActivity";
    SessionManager sessionManager;
    ApiManagerNew apiManager;
    @Bind(R.id.editTextcc)
    EditText editTextcc;
    @Bind(R.id.tv_coupon_invalid)
    TextView tvCouponInvalid;
    @Bind(R.id.cancel_btn)
    TextView cancelBtn;
    @Bind(R.id.apply_btn)
    TextView applyBtn;
    @Bind(R.id.loading_txt)
    TextView loadingTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(CouponActivity.this);
        apiManager = new ApiManagerNew(CouponActivity.this, this);
        setContentView(R.layout.activity_coupon);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; without it the listeners below would use null fields.
        ButterKnife.bind(this);
        cancelBtn.setOnClickListener(v -> CouponActivity.this.finish());
        applyBtn.setOnClickListener(v -> {
            // An empty field sends nothing; the text is not trimmed, so a code of only spaces is
            // still posted.
            if (!editTextcc.getText().toString().equals("")) {
                try{
                    HashMap<String, String> map = new HashMap<>();
                    // The empty-string prefix turns a missing CHECKOUT_ID into the text "null"; an
                    // intent with no extras throws here instead, and the catch shows that message
                    // as a toast.
                    map.put("checkout_id", ""+getIntent().getExtras().getString("CHECKOUT_ID"));
                    map.put("promo_code", ""+editTextcc.getText().toString());
                    apiManager._post("APPLY_COUPON", "https://admin.rideservice.example/public/api/user/checkout/apply-promo", map, sessionManager);
                }catch (Exception e){
                    Toast.makeText(CouponActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    ApporioLog.logE(TAG, "Exception caught while calling API "+e.getMessage());
                }
            }
        });

    }

    @Override
    public void onAPIRunningState(int state, String message) {
        // State 0 hides both buttons and any earlier error while the call runs; other values bring
        // the buttons back but leave the error hidden until onFetchResultZero shows it again.
        if(state==0){
            cancelBtn.setVisibility(View.GONE);
            applyBtn.setVisibility(View.GONE);
            loadingTxt.setVisibility(View.VISIBLE);
            tvCouponInvalid.setVisibility(View.GONE);
        }else{
            cancelBtn.setVisibility(View.VISIBLE);
            applyBtn.setVisibility(View.VISIBLE);
            loadingTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchComplete(Object response, String callBackTag) {
        try{
            // The reply is turned into text, so a null response is passed on as "null".
            finalizeActivity(response+"");
        }catch (Exception e){
            ApporioLog.logE(TAG, ""+e.getMessage());
        }
    }

    @Override
    public void onFetchResultZero(String message, String callBackTag) {
        tvCouponInvalid.setVisibility(View.VISIBLE);tvCouponInvalid.setText(""+message);
    }

    private void finalizeActivity(String couponResponse) throws Exception{
        Intent i  = new Intent();
        i.putExtra("COUPON_RESPONSE", couponResponse+"");
        setResult(RESULT_OK, i);
        finish();
    }

}
