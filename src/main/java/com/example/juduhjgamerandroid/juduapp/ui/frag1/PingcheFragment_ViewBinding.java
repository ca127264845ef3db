/*
 * Wires PingcheFragment's bound views and click handler. The constructor finds each view by id in
 * source, casts it to the field's type, and gives carpool_find and pinchejia a debouncing listener
 * that forwards to onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

import ezy.ui.view.NoticeView;

public class PingcheFragment_ViewBinding implements Unbinder {
  private PingcheFragment target;

  /**
   * Kept so that unbind can detach the two click listeners.
   */
  private View carpoolFindView;
  private View pinchejiaView;

  @UiThread
  public PingcheFragment_ViewBinding(final PingcheFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, naming the field in the
    // message.
    target.homepagewyimg = Utils.findRequiredViewAsType(source, R.id.homepagewyimg, "field 'homepagewyimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.carpool_find, "field 'carpoolFind' and method 'onViewClicked'");
    target.carpoolFind = Utils.castView(view, R.id.carpool_find, "field 'carpoolFind'", AutoRelativeLayout.class);
    carpoolFindView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot open FindActivity or
    // the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carpoolTab = Utils.findRequiredViewAsType(source, R.id.carpool_tab, "field 'carpoolTab'", XTabLayout.class);
    target.carpoolVp = Utils.findRequiredViewAsType(source, R.id.carpool_vp, "field 'carpoolVp'", ViewPager.class);
    target.carpoolRedian = Utils.findRequiredViewAsType(source, R.id.carpool_redian, "field 'carpoolRedian'", NoticeView.class);
    view = Utils.findRequiredView(source, R.id.pinchejia, "field 'pinchejia' and method 'onViewClicked'");
    target.pinchejia = Utils.castView(view, R.id.pinchejia, "field 'pinchejia'", ImageView.class);
    pinchejiaView = view;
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
    PingcheFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepagewyimg = null;
    target.carpoolFind = null;
    target.carpoolTab = null;
    target.carpoolVp = null;
    target.carpoolRedian = null;
    target.pinchejia = null;

    carpoolFindView.setOnClickListener(null);
    carpoolFindView = null;
    pinchejiaView.setOnClickListener(null);
    pinchejiaView = null;
  }
}
