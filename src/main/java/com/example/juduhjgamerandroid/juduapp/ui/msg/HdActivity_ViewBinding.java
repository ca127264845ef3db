/*
 * Binds HdActivity's title image, two title texts, tab layout and pager by id. It also routes taps
 * on the title image to onViewClicked. unbind nulls those fields and removes the click listener.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;

public class HdActivity_ViewBinding implements Unbinder {
  private HdActivity target;

  private View finishimgView;

  @UiThread
  public HdActivity_ViewBinding(HdActivity target) {
    // The window's decor view is searched, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HdActivity_ViewBinding(final HdActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws if the id is absent. The message names both the field and the handler that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    // The view is kept here so unbind can detach its listener.
    finishimgView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a fast double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.hdTab = Utils.findRequiredViewAsType(source, R.id.hd_tab, "field 'hdTab'", XTabLayout.class);
    target.hdVp = Utils.findRequiredViewAsType(source, R.id.hd_vp, "field 'hdVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HdActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.hdTab = null;
    target.hdVp = null;

    finishimgView.setOnClickListener(null);
    finishimgView = null;
  }
}
