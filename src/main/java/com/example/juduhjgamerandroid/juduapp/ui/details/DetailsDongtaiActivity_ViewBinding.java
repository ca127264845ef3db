/*
 * Binds the views of DetailsDongtaiActivity. Each view is found under a root view by resource id,
 * checked against a class and stored in the activity's field. Three of them,
 * R.id.detailsdongtai_goback, detailsdongtai_all and detailsdongtai_zuixin, get click listeners
 * that forward to the activity's onViewClicked. The binding keeps its own references to those
 * three views so unbind can remove their listeners after clearing every activity field. Every
 * lookup is required, so a layout that lacks any of the ids, or holds a view of another class
 * under one, makes the constructor throw.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailsDongtaiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, and that null is what marks the binding as
   * already cleared.
   */
  private DetailsDongtaiActivity target;

  /**
   * Private copies of the three clickable views. The activity's own fields are nulled first in
   * unbind, so these are what let the listeners still be detached.
   */
  private View detailsdongtaiGobackView;

  private View detailsdongtaiAllView;

  private View detailsdongtaiZuixinView;

  @UiThread
  public DetailsDongtaiActivity_ViewBinding(DetailsDongtaiActivity target) {
    // Uses the window's decor view as the search root, so this form only works after
    // setContentView has built the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsDongtaiActivity_ViewBinding(final DetailsDongtaiActivity target, View source) {
    // Stored before any lookup, so unbind can find the activity even if it later reaches a
    // partially used binding.
    this.target = target;

    // Reused holder: each clickable view is fetched untyped first, so the same reference serves
    // the cast, the private field and the listener.
    View view;
    // Throws IllegalStateException carrying this description when the id is missing. The text
    // mentions onViewClicked because the click wiring also depends on this view.
    view = Utils.findRequiredView(source, R.id.detailsdongtai_goback, "field 'detailsdongtaiGoback' and method 'onViewClicked'");
    // The cast checks the found view against ImageView and fails with the field description if it
    // is some other class.
    target.detailsdongtaiGoback = Utils.castView(view, R.id.detailsdongtai_goback, "field 'detailsdongtaiGoback'", ImageView.class);
    detailsdongtaiGobackView = view;
    // Rapid repeat taps are debounced, so a second tap before the first has been handled never
    // reaches the activity. The clicked view is passed through, and onViewClicked has to branch on
    // its id to tell this source from the other two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, views without a listener are only located, type-checked and assigned in a
    // single call each.
    target.detailsdongtaiHeadimg = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_headimg, "field 'detailsdongtaiHeadimg'", CircleImageView.class);
    target.detailsdongtaiName = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_name, "field 'detailsdongtaiName'", TextView.class);
    target.detailsdongtaiTime = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_time, "field 'detailsdongtaiTime'", TextView.class);
    target.detailsdongtaiGz = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_gz, "field 'detailsdongtaiGz'", TextView.class);
    target.detailsdongtaiWyxian1 = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_wyxian1, "field 'detailsdongtaiWyxian1'", TextView.class);
    target.detailsdongtaiContent = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_content, "field 'detailsdongtaiContent'", TextView.class);
    // Several RecyclerViews are bound in this class. Each is only assigned here, and setting its
    // adapter and layout manager is left to the activity.
    target.detailsdongtaiBiaoqianrv = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_biaoqianrv, "field 'detailsdongtaiBiaoqianrv'", RecyclerView.class);
    target.detailsdongtaiImgrv = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_imgrv, "field 'detailsdongtaiImgrv'", RecyclerView.class);
    target.detailsdongtaiFenximg = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_fenximg, "field 'detailsdongtaiFenximg'", ImageView.class);
    target.detailsdongtaiFxnum = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_fxnum, "field 'detailsdongtaiFxnum'", TextView.class);
    target.detailsdongtaiLikenum = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_likenum, "field 'detailsdongtaiLikenum'", TextView.class);
    target.detailsdongtaiXingimg = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_xingimg, "field 'detailsdongtaiXingimg'", ImageView.class);
    target.detailsdongtaiMsgnum = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_msgnum, "field 'detailsdongtaiMsgnum'", TextView.class);
    target.detailsdongtaiMsg = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_msg, "field 'detailsdongtaiMsg'", ImageView.class);
    target.detailsdongtaiMorerl = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_morerl, "field 'detailsdongtaiMorerl'", AutoRelativeLayout.class);
    target.detailsdongtaiWyxian2 = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_wyxian2, "field 'detailsdongtaiWyxian2'", TextView.class);
    // Second clickable view, a TextView, using the same pattern: untyped lookup, cast, private
    // copy, then the listener.
    view = Utils.findRequiredView(source, R.id.detailsdongtai_all, "field 'detailsdongtaiAll' and method 'onViewClicked'");
    target.detailsdongtaiAll = Utils.castView(view, R.id.detailsdongtai_all, "field 'detailsdongtaiAll'", TextView.class);
    detailsdongtaiAllView = view;
    // Shares onViewClicked with the other two listeners, so that method sees one of exactly three
    // possible view ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Third and last clickable view. Every later view in this constructor is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.detailsdongtai_zuixin, "field 'detailsdongtaiZuixin' and method 'onViewClicked'");
    target.detailsdongtaiZuixin = Utils.castView(view, R.id.detailsdongtai_zuixin, "field 'detailsdongtaiZuixin'", TextView.class);
    detailsdongtaiZuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // RecyclerView for the R.id.detailsdongtai_plrv list, bound next to the PullToRefreshLayout
    // below.
    target.detailsdongtaiPlrv = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_plrv, "field 'detailsdongtaiPlrv'", RecyclerView.class);
    target.detailsdongtaiPull = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_pull, "field 'detailsdongtaiPull'", PullToRefreshLayout.class);
    // Only a TextView is required here, so any TextView subclass under this id passes the check,
    // and the activity sees it through the TextView type.
    target.detailsdongtaiEditText = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_editText, "field 'detailsdongtaiEditText'", TextView.class);
    target.detailsdongtaiBtn = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_btn, "field 'detailsdongtaiBtn'", ImageView.class);
    target.detailsdongtaiWyimgedt = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_wyimgedt, "field 'detailsdongtaiWyimgedt'", ImageView.class);
    target.detailsdongtaiXfrl = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_xfrl, "field 'detailsdongtaiXfrl'", AutoRelativeLayout.class);
    target.detailsdongtaiTitlerl = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_titlerl, "field 'detailsdongtaiTitlerl'", AutoRelativeLayout.class);
    // Ids with the dongtaiitem prefix are searched under the same activity root as the rest, so
    // they must exist somewhere inside this activity's view tree, or the constructor throws.
    target.dongtaiitemZdyjbimg = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyjbimg, "field 'dongtaiitemZdyjbimg'", YLCircleImageView.class);
    target.dongtaiitemZdyjbname = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyjbname, "field 'dongtaiitemZdyjbname'", TextView.class);
    target.dongtaiitemZdyjbtv = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyjbtv, "field 'dongtaiitemZdyjbtv'", TextView.class);
    target.dongtaiitemZdyjbbiaoqian = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyjbbiaoqian, "field 'dongtaiitemZdyjbbiaoqian'", TextView.class);
    target.dongtaiitemZdyjbbiaoqianrv = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyjbbiaoqianrv, "field 'dongtaiitemZdyjbbiaoqianrv'", RecyclerView.class);
    target.dongtaiitemZdyjbperson = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyjbperson, "field 'dongtaiitemZdyjbperson'", TextView.class);
    target.dongtaiitemZdyjbcontent = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyjbcontent, "field 'dongtaiitemZdyjbcontent'", TextView.class);
    target.detailsdongtaiZdyjbrl = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_zdyjbrl, "field 'detailsdongtaiZdyjbrl'", AutoRelativeLayout.class);
    // Start of the views with the dongtaiitem_zdyfc prefix, again plain lookups with no listeners.
    target.dongtaiitemZdyfcXinshou2 = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfc_xinshou2, "field 'dongtaiitemZdyfcXinshou2'", ImageView.class);
    target.dongtaiitemZdyfcimg = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfcimg, "field 'dongtaiitemZdyfcimg'", YLCircleImageView.class);
    target.dongtaiitemZdyfctv = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfctv, "field 'dongtaiitemZdyfctv'", TextView.class);
    target.dongtaiitemZdyfcperson = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfcperson, "field 'dongtaiitemZdyfcperson'", TextView.class);
    target.dongtaiitemZdyfcrv = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfcrv, "field 'dongtaiitemZdyfcrv'", RecyclerView.class);
    target.dongtaiitemZdyfcsonnum = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfcsonnum, "field 'dongtaiitemZdyfcsonnum'", TextView.class);
    target.dongtaiitemZdyfcdianpuname = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfcdianpuname, "field 'dongtaiitemZdyfcdianpuname'", TextView.class);
    target.dongtaiitemZdyfcDay = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfc_day, "field 'dongtaiitemZdyfcDay'", TextView.class);
    target.dongtaiitemZdyfcHours = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfc_hours, "field 'dongtaiitemZdyfcHours'", TextView.class);
    target.dongtaiitemZdyfcrlwyz = Utils.findRequiredViewAsType(source, R.id.dongtaiitem_zdyfcrlwyz, "field 'dongtaiitemZdyfcrlwyz'", AutoRelativeLayout.class);
    // Two container layouts close the binding. They are held as AutoRelativeLayout, so a plain
    // RelativeLayout under these ids would fail the class check.
    target.detailsdongtaiZdyfcrl = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_zdyfcrl, "field 'detailsdongtaiZdyfcrl'", AutoRelativeLayout.class);
    target.detailsdongtaiToallrl = Utils.findRequiredViewAsType(source, R.id.detailsdongtai_toallrl, "field 'detailsdongtaiToallrl'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsDongtaiActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its hold on the activity even if
    // a later step throws.
    this.target = null;

    // Removes the activity's reference to every bound view, in the same order they were bound. The
    // activity must not touch these fields after unbind.
    target.detailsdongtaiGoback = null;
    target.detailsdongtaiHeadimg = null;
    target.detailsdongtaiName = null;
    target.detailsdongtaiTime = null;
    target.detailsdongtaiGz = null;
    target.detailsdongtaiWyxian1 = null;
    target.detailsdongtaiContent = null;
    target.detailsdongtaiBiaoqianrv = null;
    target.detailsdongtaiImgrv = null;
    target.detailsdongtaiFenximg = null;
    target.detailsdongtaiFxnum = null;
    target.detailsdongtaiLikenum = null;
    target.detailsdongtaiXingimg = null;
    target.detailsdongtaiMsgnum = null;
    target.detailsdongtaiMsg = null;
    target.detailsdongtaiMorerl = null;
    target.detailsdongtaiWyxian2 = null;
    target.detailsdongtaiAll = null;
    target.detailsdongtaiZuixin = null;
    target.detailsdongtaiPlrv = null;
    target.detailsdongtaiPull = null;
    target.detailsdongtaiEditText = null;
    target.detailsdongtaiBtn = null;
    target.detailsdongtaiWyimgedt = null;
    target.detailsdongtaiXfrl = null;
    // The nulling covers every field the constructor assigned, including the dongtaiitem ones, so
    // no bound view stays reachable through the activity.
    target.detailsdongtaiTitlerl = null;
    target.dongtaiitemZdyjbimg = null;
    target.dongtaiitemZdyjbname = null;
    target.dongtaiitemZdyjbtv = null;
    target.dongtaiitemZdyjbbiaoqian = null;
    target.dongtaiitemZdyjbbiaoqianrv = null;
    target.dongtaiitemZdyjbperson = null;
    target.dongtaiitemZdyjbcontent = null;
    target.detailsdongtaiZdyjbrl = null;
    target.dongtaiitemZdyfcXinshou2 = null;
    target.dongtaiitemZdyfcimg = null;
    target.dongtaiitemZdyfctv = null;
    target.dongtaiitemZdyfcperson = null;
    target.dongtaiitemZdyfcrv = null;
    target.dongtaiitemZdyfcsonnum = null;
    target.dongtaiitemZdyfcdianpuname = null;
    target.dongtaiitemZdyfcDay = null;
    target.dongtaiitemZdyfcHours = null;
    target.dongtaiitemZdyfcrlwyz = null;
    target.detailsdongtaiZdyfcrl = null;
    target.detailsdongtaiToallrl = null;

    // Each listener captures the activity through target, so it is detached before the private
    // view reference is dropped. All three fields are non-null here because the constructor sets
    // them or throws.
    detailsdongtaiGobackView.setOnClickListener(null);
    detailsdongtaiGobackView = null;
    detailsdongtaiAllView.setOnClickListener(null);
    detailsdongtaiAllView = null;
    detailsdongtaiZuixinView.setOnClickListener(null);
    detailsdongtaiZuixinView = null;
  }
}
