/*
 * Connects FindActivity's fields to the views of its layout and routes clicks on eight of them to
 * the activity's single onViewClicked handler, which receives the clicked view. The constructor
 * looks up every view by id, casts it to the declared type and wires the listeners. unbind undoes
 * all of this: it nulls the activity's fields and detaches the listeners so the activity can be
 * released. The binding holds the activity until unbind, and unbind may be called at most once.
 */
package com.example.juduhjgamerandroid.juduapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FindActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a second unbind call is detected.
   */
  private FindActivity target;

  /**
   * Each clickable view is kept in its own field only so unbind can remove its listener after the
   * activity's fields have been nulled.
   */
  private View findGobackView;

  private View findEditView;

  private View findSousuoView;

  private View findWytabrl1View;

  private View findWytabrl2View;

  private View findTabrl1View;

  private View findTabrl2View;

  private View findTabrl3View;

  @UiThread
  public FindActivity_ViewBinding(FindActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindActivity_ViewBinding(final FindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout edit that removes this view breaks binding when the screen starts.
    view = Utils.findRequiredView(source, R.id.find_goback, "field 'findGoback' and method 'onViewClicked'");
    target.findGoback = Utils.castView(view, R.id.find_goback, "field 'findGoback'", ImageView.class);
    findGobackView = view;
    // The debouncing listener ignores a further click that arrives while the previous one is still
    // being handled, so a fast double tap is less likely to run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_edit, "field 'findEdit' and method 'onViewClicked'");
    // The edit field is bound for clicks too, so tapping it also goes through onViewClicked, which
    // gets the tapped view as its argument.
    target.findEdit = Utils.castView(view, R.id.find_edit, "field 'findEdit'", EditText.class);
    findEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_sousuo, "field 'findSousuo' and method 'onViewClicked'");
    target.findSousuo = Utils.castView(view, R.id.find_sousuo, "field 'findSousuo'", TextView.class);
    findSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one step.
    target.findShaixuan = Utils.findRequiredViewAsType(source, R.id.find_shaixuan, "field 'findShaixuan'", TextView.class);
    target.findWytabtv1 = Utils.findRequiredViewAsType(source, R.id.find_wytabtv1, "field 'findWytabtv1'", TextView.class);
    target.findWytabxian1 = Utils.findRequiredViewAsType(source, R.id.find_wytabxian1, "field 'findWytabxian1'", TextView.class);
    // The tab's text and underline views above are bound without listeners, so only this
    // surrounding container responds to taps.
    view = Utils.findRequiredView(source, R.id.find_wytabrl1, "field 'findWytabrl1' and method 'onViewClicked'");
    target.findWytabrl1 = Utils.castView(view, R.id.find_wytabrl1, "field 'findWytabrl1'", AutoRelativeLayout.class);
    findWytabrl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findWytabtv2 = Utils.findRequiredViewAsType(source, R.id.find_wytabtv2, "field 'findWytabtv2'", TextView.class);
    target.findWytabxian2 = Utils.findRequiredViewAsType(source, R.id.find_wytabxian2, "field 'findWytabxian2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.find_wytabrl2, "field 'findWytabrl2' and method 'onViewClicked'");
    target.findWytabrl2 = Utils.castView(view, R.id.find_wytabrl2, "field 'findWytabrl2'", AutoRelativeLayout.class);
    findWytabrl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView and findRequiredViewAsType fail when the view's class does not match the declared
    // type, for example if find_rv were changed in the layout to a plain ListView.
    target.findRv = Utils.findRequiredViewAsType(source, R.id.find_rv, "field 'findRv'", RecyclerView.class);
    target.findwyimg = Utils.findRequiredViewAsType(source, R.id.findwyimg, "field 'findwyimg'", ImageView.class);
    target.findallrl = Utils.findRequiredViewAsType(source, R.id.findallrl, "field 'findallrl'", AutoRelativeLayout.class);
    target.findDianpudangqianwu = Utils.findRequiredViewAsType(source, R.id.find_dianpudangqianwu, "field 'findDianpudangqianwu'", TextView.class);
    target.findPx = Utils.findRequiredViewAsType(source, R.id.find_px, "field 'findPx'", TextView.class);
    target.findShangquan = Utils.findRequiredViewAsType(source, R.id.find_shangquan, "field 'findShangquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.find_tabrl1, "field 'findTabrl1' and method 'onViewClicked'");
    target.findTabrl1 = Utils.castView(view, R.id.find_tabrl1, "field 'findTabrl1'", AutoRelativeLayout.class);
    findTabrl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_tabrl2, "field 'findTabrl2' and method 'onViewClicked'");
    target.findTabrl2 = Utils.castView(view, R.id.find_tabrl2, "field 'findTabrl2'", AutoRelativeLayout.class);
    findTabrl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_tabrl3, "field 'findTabrl3' and method 'onViewClicked'");
    target.findTabrl3 = Utils.castView(view, R.id.find_tabrl3, "field 'findTabrl3'", AutoRelativeLayout.class);
    findTabrl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findTitlerl = Utils.findRequiredViewAsType(source, R.id.find_titlerl, "field 'findTitlerl'", AutoRelativeLayout.class);
    target.findTitlerl1 = Utils.findRequiredViewAsType(source, R.id.find_titlerl1, "field 'findTitlerl1'", AutoRelativeLayout.class);
    target.findTitlerl2 = Utils.findRequiredViewAsType(source, R.id.find_titlerl2, "field 'findTitlerl2'", AutoRelativeLayout.class);
    target.findQrjuben = Utils.findRequiredViewAsType(source, R.id.find_qrjuben, "field 'findQrjuben'", Button.class);
    target.findTitlerl3 = Utils.findRequiredViewAsType(source, R.id.find_titlerl3, "field 'findTitlerl3'", AutoLinearLayout.class);
    // The pull-to-refresh container is a library view class, so the layout must use that class for
    // this id.
    target.findRe = Utils.findRequiredViewAsType(source, R.id.find_re, "field 'findRe'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindActivity target = this.target;
    // Guards against a double unbind; target is cleared before anything else, so a second call
    // throws instead of touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so a later access shows
    // up as a null reference instead of reaching a detached view.
    target.findGoback = null;
    target.findEdit = null;
    target.findSousuo = null;
    target.findShaixuan = null;
    target.findWytabtv1 = null;
    target.findWytabxian1 = null;
    target.findWytabrl1 = null;
    target.findWytabtv2 = null;
    target.findWytabxian2 = null;
    target.findWytabrl2 = null;
    target.findRv = null;
    target.findwyimg = null;
    target.findallrl = null;
    target.findDianpudangqianwu = null;
    target.findPx = null;
    target.findShangquan = null;
    target.findTabrl1 = null;
    target.findTabrl2 = null;
    target.findTabrl3 = null;
    target.findTitlerl = null;
    target.findTitlerl1 = null;
    target.findTitlerl2 = null;
    target.findQrjuben = null;
    target.findTitlerl3 = null;
    target.findRe = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which in
    // turn hold the activity.
    findGobackView.setOnClickListener(null);
    findGobackView = null;
    findEditView.setOnClickListener(null);
    findEditView = null;
    findSousuoView.setOnClickListener(null);
    findSousuoView = null;
    findWytabrl1View.setOnClickListener(null);
    findWytabrl1View = null;
    findWytabrl2View.setOnClickListener(null);
    findWytabrl2View = null;
    findTabrl1View.setOnClickListener(null);
    findTabrl1View = null;
    findTabrl2View.setOnClickListener(null);
    findTabrl2View = null;
    findTabrl3View.setOnClickListener(null);
    findTabrl3View = null;
  }
}
