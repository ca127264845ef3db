/*
 * Finds each view that DetailsDianpuActivity uses by resource id, checks its class and assigns it
 * to the activity's field. Five of those views also get click listeners, and all five call the
 * same onViewClicked on the activity. For each clickable view the binding keeps its own reference,
 * so unbind can still detach the listener after the activity's fields are nulled. Construction
 * must happen on the UI thread once the layout is set. unbind reverses everything and may be
 * called only once.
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

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.utils.RatingBars;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.autolayout.AutoRelativeLayout;

public class DetailsDianpuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DetailsDianpuActivity target;

  /**
   * Own references to the five clickable views, held apart from the activity's fields so unbind
   * can still reach them to remove their listeners.
   */
  private View titleFinishimgView;

  private View detailsdianpuPhoneimgView;

  private View detailsdianpuAddressimgView;

  private View detailsdianpuCjcheduView;

  private View detailsdianpuFujinrlView;

  @UiThread
  public DetailsDianpuActivity_ViewBinding(DetailsDianpuActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsDianpuActivity_ViewBinding(final DetailsDianpuActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its type check and its listener
    // registration.
    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // the tree. The text names both the field and the click method, so the error shows everything
    // that depended on the view.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, for example when a TextView sits
    // under the same id.
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    // The debouncing listener drops a tap that arrives before the previously accepted click has
    // been handled. It passes the clicked view on, so onViewClicked must tell the five sources
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views take one call each (find, check the class, assign) and get no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.detailsdianpuBanner = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_banner, "field 'detailsdianpuBanner'", XBanner.class);
    target.detailsdianpuName = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_name, "field 'detailsdianpuName'", TextView.class);
    target.detailsdianpuMoney = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_money, "field 'detailsdianpuMoney'", TextView.class);
    // The check passes only if the layout holds a RatingBars or a subclass of it under this id.
    target.detailsdianpuStar = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_star, "field 'detailsdianpuStar'", RatingBars.class);
    target.detailsdianpuPf = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_pf, "field 'detailsdianpuPf'", TextView.class);
    target.detailsdianpuWytime = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_wytime, "field 'detailsdianpuWytime'", TextView.class);
    target.detailsdianpuTime = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_time, "field 'detailsdianpuTime'", TextView.class);
    target.detailsdianpuWyaddress = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_wyaddress, "field 'detailsdianpuWyaddress'", TextView.class);
    target.detailsdianpuAddress = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_address, "field 'detailsdianpuAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailsdianpu_phoneimg, "field 'detailsdianpuPhoneimg' and method 'onViewClicked'");
    target.detailsdianpuPhoneimg = Utils.castView(view, R.id.detailsdianpu_phoneimg, "field 'detailsdianpuPhoneimg'", ImageView.class);
    detailsdianpuPhoneimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsdianpu_addressimg, "field 'detailsdianpuAddressimg' and method 'onViewClicked'");
    target.detailsdianpuAddressimg = Utils.castView(view, R.id.detailsdianpu_addressimg, "field 'detailsdianpuAddressimg'", ImageView.class);
    detailsdianpuAddressimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detailsdianpuWyxian = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_wyxian, "field 'detailsdianpuWyxian'", TextView.class);
    target.detailsdianpuWytv = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_wytv, "field 'detailsdianpuWytv'", TextView.class);
    target.detailsdianpuConlayout = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_conlayout, "field 'detailsdianpuConlayout'", RecyclerView.class);
    // The class passed to castView differs between the clickable views: ImageView here earlier,
    // TextView here, AutoRelativeLayout below.
    view = Utils.findRequiredView(source, R.id.detailsdianpu_cjchedui, "field 'detailsdianpuCjchedui' and method 'onViewClicked'");
    target.detailsdianpuCjchedui = Utils.castView(view, R.id.detailsdianpu_cjchedui, "field 'detailsdianpuCjchedui'", TextView.class);
    detailsdianpuCjcheduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detailsdianpuWytv2 = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_wytv2, "field 'detailsdianpuWytv2'", TextView.class);
    // A whole layout container is clickable here, so a tap inside it that its children do not
    // consume reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.detailsdianpu_fujinrl, "field 'detailsdianpuFujinrl' and method 'onViewClicked'");
    target.detailsdianpuFujinrl = Utils.castView(view, R.id.detailsdianpu_fujinrl, "field 'detailsdianpuFujinrl'", AutoRelativeLayout.class);
    detailsdianpuFujinrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detailsdianpuRv = Utils.findRequiredViewAsType(source, R.id.detailsdianpu_rv, "field 'detailsdianpuRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsDianpuActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view. Any code in the activity that touches
    // these fields afterwards gets a NullPointerException.
    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.detailsdianpuBanner = null;
    target.detailsdianpuName = null;
    target.detailsdianpuMoney = null;
    target.detailsdianpuStar = null;
    target.detailsdianpuPf = null;
    target.detailsdianpuWytime = null;
    target.detailsdianpuTime = null;
    target.detailsdianpuWyaddress = null;
    target.detailsdianpuAddress = null;
    target.detailsdianpuPhoneimg = null;
    target.detailsdianpuAddressimg = null;
    target.detailsdianpuWyxian = null;
    target.detailsdianpuWytv = null;
    target.detailsdianpuConlayout = null;
    target.detailsdianpuCjchedui = null;
    target.detailsdianpuWytv2 = null;
    target.detailsdianpuFujinrl = null;
    target.detailsdianpuRv = null;

    // Each listener reaches the activity through target, so it is removed before the view
    // reference is dropped. The constructor either sets all five of these fields or throws, so
    // none is null here.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    detailsdianpuPhoneimgView.setOnClickListener(null);
    detailsdianpuPhoneimgView = null;
    detailsdianpuAddressimgView.setOnClickListener(null);
    detailsdianpuAddressimgView = null;
    detailsdianpuCjcheduView.setOnClickListener(null);
    detailsdianpuCjcheduView = null;
    detailsdianpuFujinrlView.setOnClickListener(null);
    detailsdianpuFujinrlView = null;
  }
}
