/*
 * Binds the views of ShouyeAllFragment's layout to its fields and routes clicks on three of them
 * to onViewClicked. The constructor runs once for each ButterKnife.bind call made from
 * onCreateView. It looks up every id in the inflated view and fails if one is missing or of the
 * wrong class. unbind, called from onDestroyView, reverses all of it.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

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
import com.zhy.autolayout.AutoRelativeLayout;

public class ShouyeAllFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ShouyeAllFragment target;

  /**
   * Kept apart from the target's fields so unbind can still remove the click listeners after those
   * fields are nulled.
   */
  private View shouyeallAddressView;
  private View shouyeallWyrl2View;
  private View homepagedianpurlallView;

  @UiThread
  public ShouyeAllFragment_ViewBinding(final ShouyeAllFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.shouyeall_address, "field 'shouyeallAddress' and method 'onViewClicked'");
    target.shouyeallAddress = Utils.castView(view, R.id.shouyeall_address, "field 'shouyeallAddress'", TextView.class);
    shouyeallAddressView = view;
    // The listener passes the tapped view on, so onViewClicked can switch on its id; the
    // debouncing base class also drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.shouyeallAddress2 = Utils.findRequiredViewAsType(source, R.id.shouyeall_address2, "field 'shouyeallAddress2'", ImageView.class);
    target.homepagewyimg = Utils.findRequiredViewAsType(source, R.id.homepagewyimg, "field 'homepagewyimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shouyeall_wyrl2, "field 'shouyeallWyrl2' and method 'onViewClicked'");
    target.shouyeallWyrl2 = Utils.castView(view, R.id.shouyeall_wyrl2, "field 'shouyeallWyrl2'", AutoRelativeLayout.class);
    shouyeallWyrl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homepagedianpuall = Utils.findRequiredViewAsType(source, R.id.homepagedianpuall, "field 'homepagedianpuall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.homepagedianpurlall, "field 'homepagedianpurlall' and method 'onViewClicked'");
    target.homepagedianpurlall = Utils.castView(view, R.id.homepagedianpurlall, "field 'homepagedianpurlall'", AutoRelativeLayout.class);
    homepagedianpurlallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homepageallTab = Utils.findRequiredViewAsType(source, R.id.homepageall_tab, "field 'homepageallTab'", XTabLayout.class);
    target.homepageallVp = Utils.findRequiredViewAsType(source, R.id.homepageall_vp, "field 'homepageallVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyeAllFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouyeallAddress = null;
    target.shouyeallAddress2 = null;
    target.homepagewyimg = null;
    target.shouyeallWyrl2 = null;
    target.homepagedianpuall = null;
    target.homepagedianpurlall = null;
    target.homepageallTab = null;
    target.homepageallVp = null;

    // Removing the listeners stops the detached views from holding on to the fragment through
    // their click callbacks.
    shouyeallAddressView.setOnClickListener(null);
    shouyeallAddressView = null;
    shouyeallWyrl2View.setOnClickListener(null);
    shouyeallWyrl2View = null;
    homepagedianpurlallView.setOnClickListener(null);
    homepagedianpurlallView = null;
  }
}
