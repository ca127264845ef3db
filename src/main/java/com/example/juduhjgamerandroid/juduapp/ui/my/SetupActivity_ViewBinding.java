/*
 * Connects SetupActivity's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required id under a root view, casts it to the field's type and stores
 * it on the activity. The ten clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in this object's own fields. unbind reverses this once: it
 * drops the activity reference, nulls the activity's view fields, detaches each listener and
 * forgets the kept views.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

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

public class SetupActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind finds the null and throws.
   */
  private SetupActivity target;

  /**
   * Views that received click listeners, kept here so unbind can still detach them after the
   * activity's fields have been nulled.
   */
  private View titleFinishimgView;
  private View setupTab1View;
  private View setupTab2View;
  private View setupHuancunView;
  private View setupTab3View;
  private View setupTab4View;
  private View setupTab5View;
  private View setupTab6View;
  private View setupTab7View;
  private View setupTcdlView;

  @UiThread
  public SetupActivity_ViewBinding(SetupActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing, so a layout that lacks any of these ids fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // pending one, so a quick double tap on a row triggers one action, for example one logout
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_tv and title_tv2 only fill fields; they have no listener, so they are not kept for
    // unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setup_tab1, "field 'setupTab1' and method 'onViewClicked'");
    target.setupTab1 = Utils.castView(view, R.id.setup_tab1, "field 'setupTab1'", AutoRelativeLayout.class);
    setupTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_tab2, "field 'setupTab2' and method 'onViewClicked'");
    target.setupTab2 = Utils.castView(view, R.id.setup_tab2, "field 'setupTab2'", AutoRelativeLayout.class);
    setupTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_huancun, "field 'setupHuancun' and method 'onViewClicked'");
    target.setupHuancun = Utils.castView(view, R.id.setup_huancun, "field 'setupHuancun'", TextView.class);
    setupHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_tab3, "field 'setupTab3' and method 'onViewClicked'");
    target.setupTab3 = Utils.castView(view, R.id.setup_tab3, "field 'setupTab3'", AutoRelativeLayout.class);
    setupTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_tab4, "field 'setupTab4' and method 'onViewClicked'");
    target.setupTab4 = Utils.castView(view, R.id.setup_tab4, "field 'setupTab4'", AutoRelativeLayout.class);
    setupTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_tab5, "field 'setupTab5' and method 'onViewClicked'");
    target.setupTab5 = Utils.castView(view, R.id.setup_tab5, "field 'setupTab5'", AutoRelativeLayout.class);
    setupTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setup_banben is bound without a listener, like the title texts, and needs no entry in
    // unbind's listener cleanup.
    target.setupBanben = Utils.findRequiredViewAsType(source, R.id.setup_banben, "field 'setupBanben'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setup_tab6, "field 'setupTab6' and method 'onViewClicked'");
    target.setupTab6 = Utils.castView(view, R.id.setup_tab6, "field 'setupTab6'", AutoRelativeLayout.class);
    setupTab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_tab7, "field 'setupTab7' and method 'onViewClicked'");
    target.setupTab7 = Utils.castView(view, R.id.setup_tab7, "field 'setupTab7'", AutoRelativeLayout.class);
    setupTab7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout text is bound last; its taps reach the same onViewClicked switch as every other
    // row.
    view = Utils.findRequiredView(source, R.id.setup_tcdl, "field 'setupTcdl' and method 'onViewClicked'");
    target.setupTcdl = Utils.castView(view, R.id.setup_tcdl, "field 'setupTcdl'", TextView.class);
    setupTcdlView = view;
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
    SetupActivity target = this.target;
    // Guards against a double unbind; target is cleared before anything else, so any later call
    // throws even if a step below fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be released along with the window; any use of them after
    // unbind sees null.
    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.setupTab1 = null;
    target.setupTab2 = null;
    target.setupHuancun = null;
    target.setupTab3 = null;
    target.setupTab4 = null;
    target.setupTab5 = null;
    target.setupBanben = null;
    target.setupTab6 = null;
    target.setupTab7 = null;
    target.setupTcdl = null;

    // Each listener is removed because the anonymous listener holds the activity through the
    // captured target, and detaching it breaks that link from the view.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    setupTab1View.setOnClickListener(null);
    setupTab1View = null;
    setupTab2View.setOnClickListener(null);
    setupTab2View = null;
    setupHuancunView.setOnClickListener(null);
    setupHuancunView = null;
    setupTab3View.setOnClickListener(null);
    setupTab3View = null;
    setupTab4View.setOnClickListener(null);
    setupTab4View = null;
    setupTab5View.setOnClickListener(null);
    setupTab5View = null;
    setupTab6View.setOnClickListener(null);
    setupTab6View = null;
    setupTab7View.setOnClickListener(null);
    setupTab7View = null;
    setupTcdlView.setOnClickListener(null);
    setupTcdlView = null;
  }
}
