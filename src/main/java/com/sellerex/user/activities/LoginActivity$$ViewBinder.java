/*
 * Binds LoginActivity's map image. bind looks up map_image in the source and casts it into the
 * target's package-private field, and unbind clears that field again.
 */
package com.sellerex.user.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.sellerex.user.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Throws when the layout lacks map_image or when the view under that id is not an ImageView.
    view = finder.findRequiredView(source, R.id.map_image, "field 'mapImage'");
    target.mapImage = finder.castView(view, R.id.map_image, "field 'mapImage'");
  }

  @Override public void unbind(T target) {
    // Once unbound, the activity no longer refers to the view, and mapImage reads null.
    target.mapImage = null;
  }
}
