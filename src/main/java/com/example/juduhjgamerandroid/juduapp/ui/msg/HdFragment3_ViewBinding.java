/*
 * Connects HdFragment3's RecyclerView and refresh-layout fields to their views by ID, and
 * disconnects them again. Each lookup requires the view to exist with the expected type. unbind
 * nulls both fields and drops the target.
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

public class HdFragment3_ViewBinding implements Unbinder {
  private HdFragment3 target;

  @UiThread
  public HdFragment3_ViewBinding(HdFragment3 target, View source) {
    this.target = target;

    target.hdfragrv3 = Utils.findRequiredViewAsType(source, R.id.hdfragrv3, "field 'hdfragrv3'", RecyclerView.class);
    target.hdfragCf3 = Utils.findRequiredViewAsType(source, R.id.hdfrag_cf3, "field 'hdfragCf3'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HdFragment3 target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdfragrv3 = null;
    target.hdfragCf3 = null;
  }
}
