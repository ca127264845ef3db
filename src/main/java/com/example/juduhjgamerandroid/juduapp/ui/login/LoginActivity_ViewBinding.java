/*
 * Butter Knife binding for LoginActivity. The constructor looks up the activity's views by id,
 * stores them in its fields, and routes clicks on the button and the two text links to
 * onViewClicked; unbind reverses this.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are also kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View loginBtnView;

  private View loginYhxyView;

  private View loginYstkView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // breaks binding at start-up rather than later.
    target.loginLogimg = Utils.findRequiredViewAsType(source, R.id.login_logimg, "field 'loginLogimg'", ImageView.class);
    target.loginWyimg1 = Utils.findRequiredViewAsType(source, R.id.login_wyimg1, "field 'loginWyimg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AutoRelativeLayout.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which has to tell them apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.loginCheckbox = Utils.findRequiredViewAsType(source, R.id.login_checkbox, "field 'loginCheckbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_yhxy, "field 'loginYhxy' and method 'onViewClicked'");
    target.loginYhxy = Utils.castView(view, R.id.login_yhxy, "field 'loginYhxy'", TextView.class);
    loginYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ystk, "field 'loginYstk' and method 'onViewClicked'");
    target.loginYstk = Utils.castView(view, R.id.login_ystk, "field 'loginYstk'", TextView.class);
    loginYstkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginLogimg = null;
    target.loginWyimg1 = null;
    target.loginBtn = null;
    target.loginCheckbox = null;
    target.loginYhxy = null;
    target.loginYstk = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginYhxyView.setOnClickListener(null);
    loginYhxyView = null;
    loginYstkView.setOnClickListener(null);
    loginYstkView = null;
  }
}
