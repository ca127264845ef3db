/*
 * Butter Knife binding for MoreDianpuActivity. The constructor finds each view by id and assigns
 * it to the activity's field. For five of them (back icon, add icon, search bar and two tab bars)
 * it also installs a debounced listener that calls onViewClicked. unbind clears the activity
 * fields and then detaches those five listeners.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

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
import com.zhy.autolayout.AutoRelativeLayout;

public class MoreDianpuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as the already-cleared
   * marker.
   */
  private MoreDianpuActivity target;

  /**
   * These five fields mirror the clickable views, so unbind can remove their listeners without
   * going back through the activity, whose fields are nulled first.
   */
  private View moredianpuGobackView;

  private View moredianpuAddjubenView;

  private View moredianpuFindrlView;

  private View moredianpuTabrl2View;

  private View moredianpuTabrl3View;

  @UiThread
  public MoreDianpuActivity_ViewBinding(MoreDianpuActivity target) {
    // Binds against the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDianpuActivity_ViewBinding(final MoreDianpuActivity target, View source) {
    this.target = target;

    View view;
    // For a view with both a field and a click method, the lookup and the cast are separate steps
    // so the same View can be kept for unbind. Both steps throw on a missing id or a wrong type.
    view = Utils.findRequiredView(source, R.id.moredianpu_goback, "field 'moredianpuGoback' and method 'onViewClicked'");
    target.moredianpuGoback = Utils.castView(view, R.id.moredianpu_goback, "field 'moredianpuGoback'", ImageView.class);
    moredianpuGobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, so that method must branch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one step; they get no listener and no
    // entry in the fields above.
    target.moredianpuDingwei = Utils.findRequiredViewAsType(source, R.id.moredianpu_dingwei, "field 'moredianpuDingwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moredianpu_addjuben, "field 'moredianpuAddjuben' and method 'onViewClicked'");
    target.moredianpuAddjuben = Utils.castView(view, R.id.moredianpu_addjuben, "field 'moredianpuAddjuben'", ImageView.class);
    moredianpuAddjubenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moredianpu_findrl, "field 'moredianpuFindrl' and method 'onViewClicked'");
    target.moredianpuFindrl = Utils.castView(view, R.id.moredianpu_findrl, "field 'moredianpuFindrl'", AutoRelativeLayout.class);
    moredianpuFindrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab 1 gets no listener here, unlike tabs 2 and 3, so taps on it never reach onViewClicked
    // through this binding.
    target.moredianpuTabrl1 = Utils.findRequiredViewAsType(source, R.id.moredianpu_tabrl1, "field 'moredianpuTabrl1'", AutoRelativeLayout.class);
    target.moredianpuShangquan = Utils.findRequiredViewAsType(source, R.id.moredianpu_shangquan, "field 'moredianpuShangquan'", TextView.class);
    target.moredianpuWyed = Utils.findRequiredViewAsType(source, R.id.moredianpu_wyed, "field 'moredianpuWyed'", TextView.class);
    target.moredianpuWyrl = Utils.findRequiredViewAsType(source, R.id.moredianpu_wyrl, "field 'moredianpuWyrl'", AutoRelativeLayout.class);
    target.moredianpuPx = Utils.findRequiredViewAsType(source, R.id.moredianpu_px, "field 'moredianpuPx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moredianpu_tabrl2, "field 'moredianpuTabrl2' and method 'onViewClicked'");
    target.moredianpuTabrl2 = Utils.castView(view, R.id.moredianpu_tabrl2, "field 'moredianpuTabrl2'", AutoRelativeLayout.class);
    moredianpuTabrl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moredianpuShaixuan = Utils.findRequiredViewAsType(source, R.id.moredianpu_shaixuan, "field 'moredianpuShaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moredianpu_tabrl3, "field 'moredianpuTabrl3' and method 'onViewClicked'");
    target.moredianpuTabrl3 = Utils.castView(view, R.id.moredianpu_tabrl3, "field 'moredianpuTabrl3'", AutoRelativeLayout.class);
    moredianpuTabrl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the pull-to-refresh wrapper and the image are plain lookups; a missing or mistyped
    // id in the layout throws here.
    target.moredianpuRv = Utils.findRequiredViewAsType(source, R.id.moredianpu_rv, "field 'moredianpuRv'", RecyclerView.class);
    target.moredianpuRe = Utils.findRequiredViewAsType(source, R.id.moredianpu_re, "field 'moredianpuRe'", PullToRefreshLayout.class);
    target.homepagewyimg = Utils.findRequiredViewAsType(source, R.id.homepagewyimg, "field 'homepagewyimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDianpuActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen bound fields are nulled, including those without listeners, so the activity no
    // longer holds its views.
    target.moredianpuGoback = null;
    target.moredianpuDingwei = null;
    target.moredianpuAddjuben = null;
    target.moredianpuFindrl = null;
    target.moredianpuTabrl1 = null;
    target.moredianpuShangquan = null;
    target.moredianpuWyed = null;
    target.moredianpuWyrl = null;
    target.moredianpuPx = null;
    target.moredianpuTabrl2 = null;
    target.moredianpuShaixuan = null;
    target.moredianpuTabrl3 = null;
    target.moredianpuRv = null;
    target.moredianpuRe = null;
    target.homepagewyimg = null;

    // Listeners are detached after the fields are cleared, and each stored view is then dropped
    // too.
    moredianpuGobackView.setOnClickListener(null);
    moredianpuGobackView = null;
    moredianpuAddjubenView.setOnClickListener(null);
    moredianpuAddjubenView = null;
    moredianpuFindrlView.setOnClickListener(null);
    moredianpuFindrlView = null;
    moredianpuTabrl2View.setOnClickListener(null);
    moredianpuTabrl2View = null;
    moredianpuTabrl3View.setOnClickListener(null);
    moredianpuTabrl3View = null;
  }
}
