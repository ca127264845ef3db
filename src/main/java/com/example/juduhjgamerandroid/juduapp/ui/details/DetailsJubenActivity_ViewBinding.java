/*
 * Binds the view fields and click handlers of a DetailsJubenActivity to the views in its inflated
 * layout, and later releases them. The constructor looks up each resource id under a root view,
 * casts it to the field's declared type and stores it on the activity. For nine of these views it
 * also installs a debouncing click listener that forwards to the activity's single onViewClicked
 * method. unbind() reverses this by nulling the activity's fields and detaching those listeners,
 * and it can run only once per binding.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity being bound and one reference to each view that received a click listener.
 * unbind() uses those references to detach listeners even after the activity's own fields have
 * been cleared.
 */
public class DetailsJubenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value means the bindings are already
   * released, and unbind() checks for this.
   */
  private DetailsJubenActivity target;

  /**
   * Each of these view fields keeps the exact View a listener was set on. unbind() then removes
   * listeners from those objects, not from whatever the activity's fields hold by then.
   */
  private View xwrlView;

  private View plrlView;

  private View jubenjjView;

  private View zuixinView;

  private View xpltvView;

  private View cjView;

  private View jrView;

  private View finishimgView;

  private View gztvView;

  /**
   * Binds against the window's decor view, so any id anywhere in the activity's window can be
   * found. The activity's content must already be set, or every required lookup below fails.
   */
  @UiThread
  public DetailsJubenActivity_ViewBinding(DetailsJubenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing id, or a view of another type, ends construction with an
   * IllegalStateException. The quoted string in each call names the field, and the method where
   * one is bound, so that error message points at the failing binding.
   */
  @UiThread
  public DetailsJubenActivity_ViewBinding(final DetailsJubenActivity target, View source) {
    this.target = target;

    // Reused scratch reference for views that need both a field assignment and a click listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. Here, if detailsjuben_img were a
    // TextView in the layout, the cast would fail with an error naming 'detailsjubenImg'.
    target.detailsjubenImg = Utils.findRequiredViewAsType(source, R.id.detailsjuben_img, "field 'detailsjubenImg'", ImageView.class);
    target.detailsjubenName = Utils.findRequiredViewAsType(source, R.id.detailsjuben_name, "field 'detailsjubenName'", TextView.class);
    target.detailsjubenZuozhe = Utils.findRequiredViewAsType(source, R.id.detailsjuben_zuozhe, "field 'detailsjubenZuozhe'", TextView.class);
    target.detailsjubenRv1 = Utils.findRequiredViewAsType(source, R.id.detailsjuben_rv1, "field 'detailsjubenRv1'", RecyclerView.class);
    target.detailsjubenWyimg = Utils.findRequiredViewAsType(source, R.id.detailsjuben_wyimg, "field 'detailsjubenWyimg'", ImageView.class);
    target.detailsjubenRennum = Utils.findRequiredViewAsType(source, R.id.detailsjuben_rennum, "field 'detailsjubenRennum'", TextView.class);
    target.detailsjubenWyimg2 = Utils.findRequiredViewAsType(source, R.id.detailsjuben_wyimg2, "field 'detailsjubenWyimg2'", ImageView.class);
    target.detailsjubenTime = Utils.findRequiredViewAsType(source, R.id.detailsjuben_time, "field 'detailsjubenTime'", TextView.class);
    target.detailsjubenXwimg = Utils.findRequiredViewAsType(source, R.id.detailsjuben_xwimg, "field 'detailsjubenXwimg'", ImageView.class);
    target.detailsjubenXwtv = Utils.findRequiredViewAsType(source, R.id.detailsjuben_xwtv, "field 'detailsjubenXwtv'", TextView.class);
    // Clickable views are fetched untyped first so the same View object can both be cast into the
    // field and receive the listener. The description names both the field and 'onViewClicked'
    // because both depend on this id existing.
    view = Utils.findRequiredView(source, R.id.detailsjuben_xwrl, "field 'detailsjubenXwrl' and method 'onViewClicked'");
    // castView checks the type separately, so a type mismatch reports only the field name.
    target.detailsjubenXwrl = Utils.castView(view, R.id.detailsjuben_xwrl, "field 'detailsjubenXwrl'", AutoRelativeLayout.class);
    // Stored so unbind() can detach this listener later.
    xwrlView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it has just
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine clickable views forward to this same method with the clicked view, so
        // onViewClicked must tell them apart, for example by the view's id. Adding a new clickable
        // view needs a matching case there.
        target.onViewClicked(clickedView);
      }
    });
    target.detailsjubenPlimg = Utils.findRequiredViewAsType(source, R.id.detailsjuben_plimg, "field 'detailsjubenPlimg'", ImageView.class);
    target.detailsjubenPltv = Utils.findRequiredViewAsType(source, R.id.detailsjuben_pltv, "field 'detailsjubenPltv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailsjuben_plrl, "field 'detailsjubenPlrl' and method 'onViewClicked'");
    target.detailsjubenPlrl = Utils.castView(view, R.id.detailsjuben_plrl, "field 'detailsjubenPlrl'", AutoRelativeLayout.class);
    plrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailsjubenZhankaiimg = Utils.findRequiredViewAsType(source, R.id.detailsjuben_zhankaiimg, "field 'detailsjubenZhankaiimg'", ImageView.class);
    target.detailsjubenZhankaitv = Utils.findRequiredViewAsType(source, R.id.detailsjuben_zhankaitv, "field 'detailsjubenZhankaitv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailsjuben_jubenjj, "field 'detailsjubenJubenjj' and method 'onViewClicked'");
    target.detailsjubenJubenjj = Utils.castView(view, R.id.detailsjuben_jubenjj, "field 'detailsjubenJubenjj'", AutoRelativeLayout.class);
    jubenjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the earlier clickable rows, this one and details_xpltv are cast to TextView, so their
    // layout elements must be TextViews or subclasses.
    view = Utils.findRequiredView(source, R.id.detailsjuben_zuixin, "field 'detailsjubenZuixin' and method 'onViewClicked'");
    target.detailsjubenZuixin = Utils.castView(view, R.id.detailsjuben_zuixin, "field 'detailsjubenZuixin'", TextView.class);
    zuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id uses the details_ prefix rather than detailsjuben_, so it must exist under exactly
    // this name in the layout.
    view = Utils.findRequiredView(source, R.id.details_xpltv, "field 'detailsXpltv' and method 'onViewClicked'");
    target.detailsXpltv = Utils.castView(view, R.id.details_xpltv, "field 'detailsXpltv'", TextView.class);
    xpltvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailsjubenPlrv = Utils.findRequiredViewAsType(source, R.id.detailsjuben_plrv, "field 'detailsjubenPlrv'", RecyclerView.class);
    target.detailsjubenWyallrl = Utils.findRequiredViewAsType(source, R.id.detailsjuben_wyallrl, "field 'detailsjubenWyallrl'", AutoLinearLayout.class);
    // Both action buttons below are cast to Button and route clicks through the same onViewClicked
    // dispatch.
    view = Utils.findRequiredView(source, R.id.detailsjuben_cj, "field 'detailsjubenCj' and method 'onViewClicked'");
    target.detailsjubenCj = Utils.castView(view, R.id.detailsjuben_cj, "field 'detailsjubenCj'", Button.class);
    cjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsjuben_jr, "field 'detailsjubenJr' and method 'onViewClicked'");
    target.detailsjubenJr = Utils.castView(view, R.id.detailsjuben_jr, "field 'detailsjubenJr'", Button.class);
    jrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The pull-to-refresh container and nested scroll view are bound as plain fields with no
    // listener. Any refresh or scroll handling has to be wired by the activity itself.
    target.detailsjubenPull = Utils.findRequiredViewAsType(source, R.id.detailsjuben_pull, "field 'detailsjubenPull'", PullToRefreshLayout.class);
    target.detailsjubenSc = Utils.findRequiredViewAsType(source, R.id.detailsjuben_sc, "field 'detailsjubenSc'", NestedScrollView.class);
    target.detailsjubenwytitle1 = Utils.findRequiredViewAsType(source, R.id.detailsjubenwytitle1, "field 'detailsjubenwytitle1'", TextView.class);
    // The title bar's image is also clickable and goes through the same dispatch, so onViewClicked
    // handles it alongside the page's own controls.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    finishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.detailsjubenwytitle2 = Utils.findRequiredViewAsType(source, R.id.detailsjubenwytitle2, "field 'detailsjubenwytitle2'", AutoRelativeLayout.class);
    // Last clickable view. Its listener reference is stored like the others, and unbind() ends
    // with it.
    view = Utils.findRequiredView(source, R.id.detailsjuben_gztv, "field 'detailsjubenGztv' and method 'onViewClicked'");
    target.detailsjubenGztv = Utils.castView(view, R.id.detailsjuben_gztv, "field 'detailsjubenGztv'", TextView.class);
    gztvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups are plain typed fields with no handlers. They still throw if their ids
    // are missing, so the layout must contain every one of them.
    target.detailsjubenZongpingfenwytv = Utils.findRequiredViewAsType(source, R.id.detailsjuben_zongpingfenwytv, "field 'detailsjubenZongpingfenwytv'", TextView.class);
    target.detailsjubenZongpingfen = Utils.findRequiredViewAsType(source, R.id.detailsjuben_zongpingfen, "field 'detailsjubenZongpingfen'", TextView.class);
    target.detailsjubenWyimg0 = Utils.findRequiredViewAsType(source, R.id.detailsjuben_wyimg0, "field 'detailsjubenWyimg0'", ImageView.class);
    target.detailsjubenNandu = Utils.findRequiredViewAsType(source, R.id.detailsjuben_nandu, "field 'detailsjubenNandu'", TextView.class);
    target.detailsjubenJjtv = Utils.findRequiredViewAsType(source, R.id.detailsjuben_jjtv, "field 'detailsjubenJjtv'", TextView.class);
    target.detailsjubenJjwyxian = Utils.findRequiredViewAsType(source, R.id.detailsjuben_jjwyxian, "field 'detailsjubenJjwyxian'", TextView.class);
    target.detailsjubenJjrl1 = Utils.findRequiredViewAsType(source, R.id.detailsjuben_jjrl1, "field 'detailsjubenJjrl1'", AutoRelativeLayout.class);
    target.detailsjubenTaoluntv = Utils.findRequiredViewAsType(source, R.id.detailsjuben_taoluntv, "field 'detailsjubenTaoluntv'", TextView.class);
    target.detailsjubenTaolunwyxian = Utils.findRequiredViewAsType(source, R.id.detailsjuben_taolunwyxian, "field 'detailsjubenTaolunwyxian'", TextView.class);
    target.detailsjubenJjrl2 = Utils.findRequiredViewAsType(source, R.id.detailsjuben_jjrl2, "field 'detailsjubenJjrl2'", AutoRelativeLayout.class);
    target.detailsjubenJjtlrl = Utils.findRequiredViewAsType(source, R.id.detailsjuben_jjtlrl, "field 'detailsjubenJjtlrl'", AutoLinearLayout.class);
    target.detailsjubenTaolunimg = Utils.findRequiredViewAsType(source, R.id.detailsjuben_taolunimg, "field 'detailsjubenTaolunimg'", ImageView.class);
    target.detailsjubenContent = Utils.findRequiredViewAsType(source, R.id.detailsjuben_content, "field 'detailsjubenContent'", TextView.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'titlebarRl'", AutoRelativeLayout.class);
    target.detailsjubenheise = Utils.findRequiredViewAsType(source, R.id.detailsjubenheise, "field 'detailsjubenheise'", TextView.class);
    target.detailsjubenBottomrl = Utils.findRequiredViewAsType(source, R.id.detailsjuben_bottomrl, "field 'detailsjubenBottomrl'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the per-field work begins.
    DetailsJubenActivity target = this.target;
    // A second call finds target already null and fails here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even while the rest of the
    // method runs.
    this.target = null;

    // Nulling every bound field stops the activity from holding view references after release. Any
    // later use of these fields in the activity will hit null.
    target.detailsjubenImg = null;
    target.detailsjubenName = null;
    target.detailsjubenZuozhe = null;
    target.detailsjubenRv1 = null;
    target.detailsjubenWyimg = null;
    target.detailsjubenRennum = null;
    target.detailsjubenWyimg2 = null;
    target.detailsjubenTime = null;
    target.detailsjubenXwimg = null;
    target.detailsjubenXwtv = null;
    target.detailsjubenXwrl = null;
    target.detailsjubenPlimg = null;
    target.detailsjubenPltv = null;
    target.detailsjubenPlrl = null;
    target.detailsjubenZhankaiimg = null;
    target.detailsjubenZhankaitv = null;
    target.detailsjubenJubenjj = null;
    target.detailsjubenZuixin = null;
    target.detailsXpltv = null;
    target.detailsjubenPlrv = null;
    target.detailsjubenWyallrl = null;
    target.detailsjubenCj = null;
    target.detailsjubenJr = null;
    target.detailsjubenPull = null;
    target.detailsjubenSc = null;
    target.detailsjubenwytitle1 = null;
    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.detailsjubenwytitle2 = null;
    target.detailsjubenGztv = null;
    target.detailsjubenZongpingfenwytv = null;
    target.detailsjubenZongpingfen = null;
    target.detailsjubenWyimg0 = null;
    target.detailsjubenNandu = null;
    target.detailsjubenJjtv = null;
    target.detailsjubenJjwyxian = null;
    target.detailsjubenJjrl1 = null;
    target.detailsjubenTaoluntv = null;
    target.detailsjubenTaolunwyxian = null;
    target.detailsjubenJjrl2 = null;
    target.detailsjubenJjtlrl = null;
    target.detailsjubenTaolunimg = null;
    target.detailsjubenContent = null;
    target.titlebarRl = null;
    target.detailsjubenheise = null;
    target.detailsjubenBottomrl = null;

    // Listeners are removed from the saved views so they stop calling back into the activity. The
    // saved references are then dropped as well.
    xwrlView.setOnClickListener(null);
    xwrlView = null;
    plrlView.setOnClickListener(null);
    plrlView = null;
    jubenjjView.setOnClickListener(null);
    jubenjjView = null;
    zuixinView.setOnClickListener(null);
    zuixinView = null;
    xpltvView.setOnClickListener(null);
    xpltvView = null;
    cjView.setOnClickListener(null);
    cjView = null;
    jrView.setOnClickListener(null);
    jrView = null;
    finishimgView.setOnClickListener(null);
    finishimgView = null;
    // After this line the binding holds no references to the activity or its views.
    gztvView.setOnClickListener(null);
    gztvView = null;
  }
}
