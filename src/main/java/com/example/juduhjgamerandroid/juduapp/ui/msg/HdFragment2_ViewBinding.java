/*
 * Connects HdFragment2's two view fields to the views in its inflated layout and disconnects them
 * again. The constructor looks each view up by ID and type and fails if either one is missing.
 * unbind sets both fields and the stored target to null.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class HdFragment2_ViewBinding implements Unbinder {
  private HdFragment2 target;

  @UiThread
  public HdFragment2_ViewBinding(HdFragment2 target, View source) {
    this.target = target;

    target.hdfragrv2 = Utils.findRequiredViewAsType(source, R.id.hdfragrv2, "field 'hdfragrv2'", RecyclerView.class);
    target.hdfragCf2 = Utils.findRequiredViewAsType(source, R.id.hdfrag_cf2, "field 'hdfragCf2'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HdFragment2 target = this.target;
    // The first unbind clears target, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdfragrv2 = null;
    target.hdfragCf2 = null;
  }
}
