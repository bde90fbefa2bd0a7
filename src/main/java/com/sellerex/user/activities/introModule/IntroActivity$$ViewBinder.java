/*
 * Binds IntroActivity's seven view fields by resource id when ButterKnife.bind runs, and clears
 * them again in unbind. Each view is looked up and then cast to the declared type of its field.
 * findRequiredView throws when the id is missing from the layout, and the field description in the
 * call is used in that error message.
 */
package com.sellerex.user.activities.introModule;

import android.view.View;

import butterknife.ButterKnife;

import com.sellerex.user.R;

public class IntroActivity$$ViewBinder<T extends IntroActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view with id llLogin is stored in the field btnLogin, so here the id and the field
        // name differ.
        view = finder.findRequiredView(source, R.id.llLogin, "field 'btnLogin'");
        target.btnLogin = finder.castView(view, R.id.llLogin, "field 'btnLogin'");
        view = finder.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp'");
        target.btnSignUp = finder.castView(view, R.id.btnSignUp, "field 'btnSignUp'");
        view = finder.findRequiredView(source, R.id.tvEnglish, "field 'tvEnglish'");
        target.tvEnglish = finder.castView(view, R.id.tvEnglish, "field 'tvEnglish'");
        view = finder.findRequiredView(source, R.id.llGoogle, "field 'llGoogle'");
        target.llGoogle = finder.castView(view, R.id.llGoogle, "field 'llGoogle'");
        view = finder.findRequiredView(source, R.id.llFacebook, "field 'llFacebook'");
        target.llFacebook = finder.castView(view, R.id.llFacebook, "field 'llFacebook'");
        view = finder.findRequiredView(source, R.id.tvText, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tvText, "field 'tvText'");
        view = finder.findRequiredView(source, R.id.spinnerLanugage, "field 'spinnerLanugage'");
        target.spinnerLanugage = finder.castView(view, R.id.spinnerLanugage, "field 'spinnerLanugage'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null drops the activity's references to the views, so it
        // holds none of them after unbind.
        target.btnLogin = null;
        target.btnSignUp = null;
        target.tvEnglish = null;
        target.llGoogle = null;
        target.llFacebook = null;
        target.tvText = null;
        target.spinnerLanugage = null;
    }
}
