/*
 * Connects a JbLibrayFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view by id inside source and stores it, cast to the field's
 * type, in the fragment's matching field. unbind sets every one of those fields back to null. The
 * two calls pair once: the constructor first, then a single unbind, because unbind clears target
 * and a second call throws.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds no views of its own; all 21 looked-up views go straight into the fragment's fields.
 */
public class JbLibrayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private JbLibrayFragment target;

  /**
   * Runs on the UI thread after the layout is inflated, since every id below is looked up in
   * source. A missing id, or a view of a different type, makes findRequiredViewAsType throw, and
   * the quoted field description appears in the exception message.
   */
  @UiThread
  public JbLibrayFragment_ViewBinding(JbLibrayFragment target, View source) {
    this.target = target;

    // The five tab groups each bind a TextView, a RecyclerView and an AutoRelativeLayout, numbered
    // 1 to 5 to match the layout ids.
    target.jblibfrgTabtv1 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabtv1, "field 'jblibfrgTabtv1'", TextView.class);
    target.jblibfrgTabrv1 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrv1, "field 'jblibfrgTabrv1'", RecyclerView.class);
    target.jblibfrgTabrl1 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrl1, "field 'jblibfrgTabrl1'", AutoRelativeLayout.class);
    target.jblibfrgTabtv2 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabtv2, "field 'jblibfrgTabtv2'", TextView.class);
    target.jblibfrgTabrv2 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrv2, "field 'jblibfrgTabrv2'", RecyclerView.class);
    target.jblibfrgTabrl2 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrl2, "field 'jblibfrgTabrl2'", AutoRelativeLayout.class);
    target.jblibfrgTabtv3 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabtv3, "field 'jblibfrgTabtv3'", TextView.class);
    target.jblibfrgTabrv3 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrv3, "field 'jblibfrgTabrv3'", RecyclerView.class);
    target.jblibfrgTabrl3 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrl3, "field 'jblibfrgTabrl3'", AutoRelativeLayout.class);
    target.jblibfrgTabtv4 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabtv4, "field 'jblibfrgTabtv4'", TextView.class);
    target.jblibfrgTabrv4 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrv4, "field 'jblibfrgTabrv4'", RecyclerView.class);
    target.jblibfrgTabrl4 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrl4, "field 'jblibfrgTabrl4'", AutoRelativeLayout.class);
    target.jblibfrgTabtv5 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabtv5, "field 'jblibfrgTabtv5'", TextView.class);
    target.jblibfrgTabrv5 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrv5, "field 'jblibfrgTabrv5'", RecyclerView.class);
    target.jblibfrgTabrl5 = Utils.findRequiredViewAsType(source, R.id.jblibfrg_tabrl5, "field 'jblibfrgTabrl5'", AutoRelativeLayout.class);
    target.jblibfrgRlall = Utils.findRequiredViewAsType(source, R.id.jblibfrg_rlall, "field 'jblibfrgRlall'", AutoRelativeLayout.class);
    target.jblibfrgNum = Utils.findRequiredViewAsType(source, R.id.jblibfrg_num, "field 'jblibfrgNum'", TextView.class);
    target.jblibfrgNumall = Utils.findRequiredViewAsType(source, R.id.jblibfrg_numall, "field 'jblibfrgNumall'", TextView.class);
    target.jblibfrgRv = Utils.findRequiredViewAsType(source, R.id.jblibfrg_rv, "field 'jblibfrgRv'", RecyclerView.class);
    // The pull-to-refresh container is bound like any other required view; its type comes from the
    // refresh library rather than the platform.
    target.jblibfrgCf = Utils.findRequiredViewAsType(source, R.id.jblibfrg_cf, "field 'jblibfrgCf'", PullToRefreshLayout.class);
    target.jblibfrgAddjuben = Utils.findRequiredViewAsType(source, R.id.jblibfrg_addjuben, "field 'jblibfrgAddjuben'", ImageView.class);
  }

  /**
   * Clears the fragment's view fields so the fragment no longer holds the view tree once its view
   * is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    JbLibrayFragment target = this.target;
    // Guards against unbinding twice: target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its own reference to the fragment as well.
    this.target = null;

    target.jblibfrgTabtv1 = null;
    target.jblibfrgTabrv1 = null;
    target.jblibfrgTabrl1 = null;
    target.jblibfrgTabtv2 = null;
    target.jblibfrgTabrv2 = null;
    target.jblibfrgTabrl2 = null;
    target.jblibfrgTabtv3 = null;
    target.jblibfrgTabrv3 = null;
    target.jblibfrgTabrl3 = null;
    target.jblibfrgTabtv4 = null;
    target.jblibfrgTabrv4 = null;
    target.jblibfrgTabrl4 = null;
    target.jblibfrgTabtv5 = null;
    target.jblibfrgTabrv5 = null;
    target.jblibfrgTabrl5 = null;
    target.jblibfrgRlall = null;
    target.jblibfrgNum = null;
    target.jblibfrgNumall = null;
    target.jblibfrgRv = null;
    target.jblibfrgCf = null;
    target.jblibfrgAddjuben = null;
  }
}
