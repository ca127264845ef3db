/*
 * Links JubenLibraryActivity's fields to its layout: a title bar with a back image and two texts,
 * five tabs each made of a text and a layout, a matching RecyclerView for each tab, a main
 * RecyclerView, two count texts, a pull-to-refresh container and an add image. Only the back image
 * gets a click handler here, and it calls onViewClicked. unbind nulls all of these fields and
 * detaches that handler, and may run only once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.library;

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

public class JubenLibraryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared first in unbind, which is how a
   * repeated unbind is detected.
   */
  private JubenLibraryActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view later.
   */
  private View titleFinishimgView;

  @UiThread
  public JubenLibraryActivity_ViewBinding(JubenLibraryActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JubenLibraryActivity_ViewBinding(final JubenLibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so the field's type and the layout must
    // agree.
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    // The debounced listener ignores a second tap that arrives before the first has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    // The five tabs follow one pattern, a TextView label inside an AutoRelativeLayout; each is
    // required, so removing a tab from the layout makes binding fail.
    target.jubenlibraryTabtv1 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabtv1, "field 'jubenlibraryTabtv1'", TextView.class);
    target.jubenlibraryTabrl1 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrl1, "field 'jubenlibraryTabrl1'", AutoRelativeLayout.class);
    target.jubenlibraryTabtv2 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabtv2, "field 'jubenlibraryTabtv2'", TextView.class);
    target.jubenlibraryTabrl2 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrl2, "field 'jubenlibraryTabrl2'", AutoRelativeLayout.class);
    target.jubenlibraryTabtv3 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabtv3, "field 'jubenlibraryTabtv3'", TextView.class);
    target.jubenlibraryTabrl3 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrl3, "field 'jubenlibraryTabrl3'", AutoRelativeLayout.class);
    target.jubenlibraryTabtv4 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabtv4, "field 'jubenlibraryTabtv4'", TextView.class);
    target.jubenlibraryTabrl4 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrl4, "field 'jubenlibraryTabrl4'", AutoRelativeLayout.class);
    target.jubenlibraryTabtv5 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabtv5, "field 'jubenlibraryTabtv5'", TextView.class);
    target.jubenlibraryTabrl5 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrl5, "field 'jubenlibraryTabrl5'", AutoRelativeLayout.class);
    target.jubenlibraryRlall = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_rlall, "field 'jubenlibraryRlall'", AutoRelativeLayout.class);
    // Two separate TextViews for counts; this class only binds them and sets no text.
    target.jubenlibraryNum = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_num, "field 'jubenlibraryNum'", TextView.class);
    target.jubenlibraryNumall = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_numall, "field 'jubenlibraryNumall'", TextView.class);
    // The main list and the five per-tab lists below are separate RecyclerViews; any adapters or
    // visibility switching belong to the activity.
    target.jubenlibraryRv = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_rv, "field 'jubenlibraryRv'", RecyclerView.class);
    target.jubenlibraryTabrv1 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrv1, "field 'jubenlibraryTabrv1'", RecyclerView.class);
    target.jubenlibraryTabrv2 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrv2, "field 'jubenlibraryTabrv2'", RecyclerView.class);
    target.jubenlibraryTabrv3 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrv3, "field 'jubenlibraryTabrv3'", RecyclerView.class);
    target.jubenlibraryTabrv4 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrv4, "field 'jubenlibraryTabrv4'", RecyclerView.class);
    target.jubenlibraryTabrv5 = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_tabrv5, "field 'jubenlibraryTabrv5'", RecyclerView.class);
    // The pull-to-refresh container from the com.jwenfeng library; its refresh callbacks are not
    // set here.
    target.jubenlibraryCf = Utils.findRequiredViewAsType(source, R.id.jubenlibrary_cf, "field 'jubenlibraryCf'", PullToRefreshLayout.class);
    target.jblibraryAddjuben = Utils.findRequiredViewAsType(source, R.id.jblibrary_addjuben, "field 'jblibraryAddjuben'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JubenLibraryActivity target = this.target;
    // Throws on a second call instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity, even if a later line
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding views after
    // unbind; a field added to the constructor needs a matching line here.
    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.jubenlibraryTabtv1 = null;
    target.jubenlibraryTabrl1 = null;
    target.jubenlibraryTabtv2 = null;
    target.jubenlibraryTabrl2 = null;
    target.jubenlibraryTabtv3 = null;
    target.jubenlibraryTabrl3 = null;
    target.jubenlibraryTabtv4 = null;
    target.jubenlibraryTabrl4 = null;
    target.jubenlibraryTabtv5 = null;
    target.jubenlibraryTabrl5 = null;
    target.jubenlibraryRlall = null;
    target.jubenlibraryNum = null;
    target.jubenlibraryNumall = null;
    target.jubenlibraryRv = null;
    target.jubenlibraryTabrv1 = null;
    target.jubenlibraryTabrv2 = null;
    target.jubenlibraryTabrv3 = null;
    target.jubenlibraryTabrv4 = null;
    target.jubenlibraryTabrv5 = null;
    target.jubenlibraryCf = null;
    target.jblibraryAddjuben = null;

    // Detaching the listener drops the anonymous handler, which captures the activity as target.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
