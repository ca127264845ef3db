/*
 * Binds the views of ShouyeFragment's layout to its fields and sends clicks on the more link and
 * the two entry rows to onViewClicked. Every lookup is required, so the layout must contain each
 * id with a matching view class or the constructor throws. unbind nulls all the fields and
 * detaches the three listeners, and it throws if it is called again.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import ezy.ui.view.NoticeView;

public class ShouyeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what makes a repeated unbind throw.
   */
  private ShouyeFragment target;

  /**
   * Only the three clickable views are kept here, since they are the only ones whose listeners
   * unbind must remove.
   */
  private View homepagemoreView;
  private View homeRmrlView;
  private View homeXinshourlView;

  @UiThread
  public ShouyeFragment_ViewBinding(final ShouyeFragment target, View source) {
    this.target = target;

    View view;
    // Views bound by type alone; the description text names the field, so a missing id or wrong
    // class reports which field failed.
    target.homewyimg = Utils.findRequiredViewAsType(source, R.id.homewyimg, "field 'homewyimg'", ImageView.class);
    // The cast is checked against the exact library classes, so home_redian must be an ezy
    // NoticeView and shouye_banner a youth Banner.
    target.homeRedian = Utils.findRequiredViewAsType(source, R.id.home_redian, "field 'homeRedian'", NoticeView.class);
    target.homeRdrl = Utils.findRequiredViewAsType(source, R.id.home_rdrl, "field 'homeRdrl'", AutoRelativeLayout.class);
    target.shouyeBanner = Utils.findRequiredViewAsType(source, R.id.shouye_banner, "field 'shouyeBanner'", Banner.class);
    target.homewyrl1 = Utils.findRequiredViewAsType(source, R.id.homewyrl1, "field 'homewyrl1'", AutoRelativeLayout.class);
    target.homepagerv1 = Utils.findRequiredViewAsType(source, R.id.homepagerv1, "field 'homepagerv1'", RecyclerView.class);
    target.homewyrl2 = Utils.findRequiredViewAsType(source, R.id.homewyrl2, "field 'homewyrl2'", AutoRelativeLayout.class);
    target.homepagerv3 = Utils.findRequiredViewAsType(source, R.id.homepagerv3, "field 'homepagerv3'", RecyclerView.class);
    // Clickable views are first looked up as a plain View so the listener can be attached, then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.homepagemore, "field 'homepagemore' and method 'onViewClicked'");
    target.homepagemore = Utils.castView(view, R.id.homepagemore, "field 'homepagemore'", TextView.class);
    homepagemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which has to tell them apart by the
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.homeRmimg = Utils.findRequiredViewAsType(source, R.id.home_rmimg, "field 'homeRmimg'", ImageView.class);
    target.homeRmtv = Utils.findRequiredViewAsType(source, R.id.home_rmtv, "field 'homeRmtv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_rmrl, "field 'homeRmrl' and method 'onViewClicked'");
    target.homeRmrl = Utils.castView(view, R.id.home_rmrl, "field 'homeRmrl'", AutoRelativeLayout.class);
    homeRmrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeXinshouimg = Utils.findRequiredViewAsType(source, R.id.home_xinshouimg, "field 'homeXinshouimg'", ImageView.class);
    target.homeXinshoutv = Utils.findRequiredViewAsType(source, R.id.home_xinshoutv, "field 'homeXinshoutv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_xinshourl, "field 'homeXinshourl' and method 'onViewClicked'");
    target.homeXinshourl = Utils.castView(view, R.id.home_xinshourl, "field 'homeXinshourl'", AutoRelativeLayout.class);
    homeXinshourlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeRmxsrl = Utils.findRequiredViewAsType(source, R.id.home_rmxsrl, "field 'homeRmxsrl'", AutoLinearLayout.class);
    target.homeBqrdimg = Utils.findRequiredViewAsType(source, R.id.home_bqrdimg, "field 'homeBqrdimg'", ImageView.class);
    target.homeBqrdmoretv = Utils.findRequiredViewAsType(source, R.id.home_bqrdmoretv, "field 'homeBqrdmoretv'", TextView.class);
    // The field homeBqrdrv is filled from the id dhome_bqrdrv, so the layout has to define that
    // id.
    target.homeBqrdrv = Utils.findRequiredViewAsType(source, R.id.dhome_bqrdrv, "field 'homeBqrdrv'", RecyclerView.class);
    target.homeHuatirl = Utils.findRequiredViewAsType(source, R.id.home_huatirl, "field 'homeHuatirl'", AutoRelativeLayout.class);
    target.homeCf = Utils.findRequiredViewAsType(source, R.id.home_cf, "field 'homeCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyeFragment target = this.target;
    // Checked before any field is touched, so a second call leaves the fragment unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.homewyimg = null;
    target.homeRedian = null;
    target.homeRdrl = null;
    target.shouyeBanner = null;
    target.homewyrl1 = null;
    target.homepagerv1 = null;
    target.homewyrl2 = null;
    target.homepagerv3 = null;
    target.homepagemore = null;
    target.homeRmimg = null;
    target.homeRmtv = null;
    target.homeRmrl = null;
    target.homeXinshouimg = null;
    target.homeXinshoutv = null;
    target.homeXinshourl = null;
    target.homeRmxsrl = null;
    target.homeBqrdimg = null;
    target.homeBqrdmoretv = null;
    target.homeBqrdrv = null;
    target.homeHuatirl = null;
    target.homeCf = null;

    // The listener views are cleared through these saved references because the target fields
    // above are already null.
    homepagemoreView.setOnClickListener(null);
    homepagemoreView = null;
    homeRmrlView.setOnClickListener(null);
    homeRmrlView = null;
    homeXinshourlView.setOnClickListener(null);
    homeXinshourlView = null;
  }
}
