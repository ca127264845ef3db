/*
 * Connects the fields of DetailsHuatiActivity to views in its window by id, and sends clicks on
 * the back image and the follow text to the activity's onViewClicked. The constructor looks up
 * each required view and fails if a view is missing or has the wrong type. unbind reverses this by
 * nulling the activity's view fields and detaching the two click listeners. It can run only once,
 * because it clears target and checks it first.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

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

public class DetailsHuatiActivity_ViewBinding implements Unbinder {
  private DetailsHuatiActivity target;

  /**
   * These two views are kept only so that unbind can remove the click listeners attached to them.
   */
  private View titleFinishimgView;
  private View detailshuatiGzView;

  @UiThread
  public DetailsHuatiActivity_ViewBinding(DetailsHuatiActivity target) {
    // The window's decor view is used as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsHuatiActivity_ViewBinding(final DetailsHuatiActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error thrown when the view is not found.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks. The accepted ones go to
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one call and are not kept locally.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'titlebarRl'", AutoRelativeLayout.class);
    target.detailshuatiName = Utils.findRequiredViewAsType(source, R.id.detailshuati_name, "field 'detailshuatiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailshuati_gz, "field 'detailshuatiGz' and method 'onViewClicked'");
    target.detailshuatiGz = Utils.castView(view, R.id.detailshuati_gz, "field 'detailshuatiGz'", TextView.class);
    detailshuatiGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailshuatiDongtainum = Utils.findRequiredViewAsType(source, R.id.detailshuati_dongtainum, "field 'detailshuatiDongtainum'", TextView.class);
    target.detailshuatiLiulannum = Utils.findRequiredViewAsType(source, R.id.detailshuati_liulannum, "field 'detailshuatiLiulannum'", TextView.class);
    target.detailshuatiTouburl = Utils.findRequiredViewAsType(source, R.id.detailshuati_touburl, "field 'detailshuatiTouburl'", AutoRelativeLayout.class);
    target.detailshuatiwyxian = Utils.findRequiredViewAsType(source, R.id.detailshuatiwyxian, "field 'detailshuatiwyxian'", TextView.class);
    target.detailshuatiTab = Utils.findRequiredViewAsType(source, R.id.detailshuati_tab, "field 'detailshuatiTab'", XTabLayout.class);
    target.detailshuatiVp = Utils.findRequiredViewAsType(source, R.id.detailshuati_vp, "field 'detailshuatiVp'", ViewPager.class);
    target.detailshuatifabu = Utils.findRequiredViewAsType(source, R.id.detailshuatifabu, "field 'detailshuatifabu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsHuatiActivity target = this.target;
    // A second unbind call, or one made after target was cleared, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.titlebarRl = null;
    target.detailshuatiName = null;
    target.detailshuatiGz = null;
    target.detailshuatiDongtainum = null;
    target.detailshuatiLiulannum = null;
    target.detailshuatiTouburl = null;
    target.detailshuatiwyxian = null;
    target.detailshuatiTab = null;
    target.detailshuatiVp = null;
    target.detailshuatifabu = null;

    // Removing the listener drops the anonymous listener that holds a reference to the activity.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    detailshuatiGzView.setOnClickListener(null);
    detailshuatiGzView = null;
  }
}
