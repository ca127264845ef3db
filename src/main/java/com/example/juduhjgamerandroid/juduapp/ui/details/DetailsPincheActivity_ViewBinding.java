/*
 * Binds the views of a DetailsPincheActivity layout to that activity's fields and routes clicks on
 * four of them to its onViewClicked method. The constructor looks up every view by id under a root
 * view, casts it to the field's type and stores it on the activity. For the four clickable views
 * it also keeps its own reference in a private field and installs a debouncing click listener.
 * unbind reverses this: it nulls every activity field, then detaches those four listeners and
 * drops the references. The constructor must run before the activity reads any bound field, and
 * unbind may run only once per binding.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.example.juduhjgamerandroid.juduapp.R;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.autolayout.AutoRelativeLayout;

public class DetailsPincheActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DetailsPincheActivity target;

  /**
   * Kept only so unbind can remove the click listener from the title_finishimg view. The other
   * three view fields below do the same for detailspc_addresstv, detailspc_phone and
   * detailspcjiaru.
   */
  private View view7f080298;

  private View view7f0800e9;

  private View view7f0800dd;

  private View view7f080160;

  /**
   * Searches the whole window by using the activity's decor view as the root, so the content view
   * must already be set when this runs or the first required lookup fails.
   */
  @UiThread
  public DetailsPincheActivity_ViewBinding(DetailsPincheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source, or the view is not of the expected
   * class, Butter Knife's Utils throws IllegalStateException with the quoted description string in
   * the message, and binding stops at that view.
   */
  @UiThread
  public DetailsPincheActivity_ViewBinding(final DetailsPincheActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first, so the same object can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view7f080298 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls onViewClicked once. The clicked view is
    // passed along, so one method serves all four sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept locally, since
    // unbind only needs to null the activity field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.detailspcxinshou2 = Utils.findRequiredViewAsType(source, R.id.detailspcxinshou2, "field 'detailspcxinshou2'", ImageView.class);
    target.detailspcimg = Utils.findRequiredViewAsType(source, R.id.detailspcimg, "field 'detailspcimg'", YLCircleImageView.class);
    target.detailspctv = Utils.findRequiredViewAsType(source, R.id.detailspctv, "field 'detailspctv'", TextView.class);
    target.detailspcperson = Utils.findRequiredViewAsType(source, R.id.detailspcperson, "field 'detailspcperson'", TextView.class);
    target.detailspcrv = Utils.findRequiredViewAsType(source, R.id.detailspcrv, "field 'detailspcrv'", RecyclerView.class);
    target.detailspcnum = Utils.findRequiredViewAsType(source, R.id.detailspcnum, "field 'detailspcnum'", TextView.class);
    target.detailspcWyxian = Utils.findRequiredViewAsType(source, R.id.detailspc_wyxian, "field 'detailspcWyxian'", TextView.class);
    target.detailspcAddressimg = Utils.findRequiredViewAsType(source, R.id.detailspc_addressimg, "field 'detailspcAddressimg'", ImageView.class);
    // Same pattern as title_finishimg: detailspc_addresstv is a required TextView whose clicks
    // also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.detailspc_addresstv, "field 'detailspcAddresstv' and method 'onViewClicked'");
    target.detailspcAddresstv = Utils.castView(view, R.id.detailspc_addresstv, "field 'detailspcAddresstv'", TextView.class);
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // detailspc_phone is the third clickable view, cast to ImageView.
    view = Utils.findRequiredView(source, R.id.detailspc_phone, "field 'detailspcPhone' and method 'onViewClicked'");
    target.detailspcPhone = Utils.castView(view, R.id.detailspc_phone, "field 'detailspcPhone'", ImageView.class);
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailspcrl = Utils.findRequiredViewAsType(source, R.id.detailspcrl, "field 'detailspcrl'", AutoRelativeLayout.class);
    target.detailspcRv = Utils.findRequiredViewAsType(source, R.id.detailspc_rv, "field 'detailspcRv'", RecyclerView.class);
    target.detailsdianpuname = Utils.findRequiredViewAsType(source, R.id.detailsdianpuname, "field 'detailsdianpuname'", TextView.class);
    target.detailspcwytv = Utils.findRequiredViewAsType(source, R.id.detailspcwytv, "field 'detailspcwytv'", TextView.class);
    // detailspcjiaru, a Button, is the fourth and last clickable view. detailspcfx on the next
    // line is bound without a listener.
    view = Utils.findRequiredView(source, R.id.detailspcjiaru, "field 'detailspcjiaru' and method 'onViewClicked'");
    target.detailspcjiaru = Utils.castView(view, R.id.detailspcjiaru, "field 'detailspcjiaru'", Button.class);
    view7f080160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailspcfx = Utils.findRequiredViewAsType(source, R.id.detailspcfx, "field 'detailspcfx'", Button.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'titlebarRl'", AutoRelativeLayout.class);
    target.detailspcBiaoqian1 = Utils.findRequiredViewAsType(source, R.id.detailspc_biaoqian1, "field 'detailspcBiaoqian1'", TextView.class);
    target.detailspcaddressm = Utils.findRequiredViewAsType(source, R.id.detailspcaddressm, "field 'detailspcaddressm'", TextView.class);
    target.detailspctitlerl = Utils.findRequiredViewAsType(source, R.id.detailspctitlerl, "field 'detailspctitlerl'", AutoRelativeLayout.class);
    target.detailspinchekapianBanner = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_banner, "field 'detailspinchekapianBanner'", XBanner.class);
    target.detailspinchekapianTitle = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_title, "field 'detailspinchekapianTitle'", TextView.class);
    target.detailspinchekapianRv1 = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_rv1, "field 'detailspinchekapianRv1'", RecyclerView.class);
    target.detailspinchekapianTitle2 = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_title2, "field 'detailspinchekapianTitle2'", TextView.class);
    target.detailspinchekapianTime = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_time, "field 'detailspinchekapianTime'", TextView.class);
    target.detailspinchekapianPerson = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_person, "field 'detailspinchekapianPerson'", TextView.class);
    target.detailspinchekapianRv2 = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_rv2, "field 'detailspinchekapianRv2'", RecyclerView.class);
    target.detailspcrl2 = Utils.findRequiredViewAsType(source, R.id.detailspcrl2, "field 'detailspcrl2'", AutoRelativeLayout.class);
    target.detailspinchekapianJubenname = Utils.findRequiredViewAsType(source, R.id.detailspinchekapian_jubenname, "field 'detailspinchekapianJubenname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsPincheActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above trips on any later call.
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.detailspcxinshou2 = null;
    target.detailspcimg = null;
    target.detailspctv = null;
    target.detailspcperson = null;
    target.detailspcrv = null;
    target.detailspcnum = null;
    target.detailspcWyxian = null;
    target.detailspcAddressimg = null;
    target.detailspcAddresstv = null;
    target.detailspcPhone = null;
    target.detailspcrl = null;
    target.detailspcRv = null;
    target.detailsdianpuname = null;
    target.detailspcwytv = null;
    target.detailspcjiaru = null;
    target.detailspcfx = null;
    target.titlebarRl = null;
    target.detailspcBiaoqian1 = null;
    target.detailspcaddressm = null;
    target.detailspctitlerl = null;
    target.detailspinchekapianBanner = null;
    target.detailspinchekapianTitle = null;
    target.detailspinchekapianRv1 = null;
    target.detailspinchekapianTitle2 = null;
    target.detailspinchekapianTime = null;
    target.detailspinchekapianPerson = null;
    target.detailspinchekapianRv2 = null;
    target.detailspcrl2 = null;
    target.detailspinchekapianJubenname = null;

    // Each anonymous listener captures target, so it is removed from every kept view. Only these
    // four views had listeners installed.
    view7f080298.setOnClickListener(null);
    view7f080298 = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
  }
}
