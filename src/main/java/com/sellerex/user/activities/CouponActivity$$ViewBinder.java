/*
 * Binds the coupon screen's five views into a CouponActivity's fields by resource id and clears
 * them again; bind looks up each id in the given source and casts it to the field's type, while
 * unbind nulls the same five fields.
 */
package com.sellerex.user.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sellerex.user.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops binding with an error that names the field in
    // the quoted description.
    view = finder.findRequiredView(source, R.id.editTextcc, "field 'editTextcc'");
    target.editTextcc = finder.castView(view, R.id.editTextcc, "field 'editTextcc'");
    view = finder.findRequiredView(source, R.id.tv_coupon_invalid, "field 'tvCouponInvalid'");
    target.tvCouponInvalid = finder.castView(view, R.id.tv_coupon_invalid, "field 'tvCouponInvalid'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.apply_btn, "field 'applyBtn'");
    target.applyBtn = finder.castView(view, R.id.apply_btn, "field 'applyBtn'");
    view = finder.findRequiredView(source, R.id.loading_txt, "field 'loadingTxt'");
    target.loadingTxt = finder.castView(view, R.id.loading_txt, "field 'loadingTxt'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references the target holds.
    target.editTextcc = null;
    target.tvCouponInvalid = null;
    target.cancelBtn = null;
    target.applyBtn = null;
    target.loadingTxt = null;
  }
}
