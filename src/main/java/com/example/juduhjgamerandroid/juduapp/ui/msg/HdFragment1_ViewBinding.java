/*
 * Looks up HdFragment1's RecyclerView and pull-to-refresh layout inside the inflated fragment
 * view. unbind nulls both fields, which the fragment's response handler checks for.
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

public class HdFragment1_ViewBinding implements Unbinder {
  private HdFragment1 target;

  @UiThread
  public HdFragment1_ViewBinding(HdFragment1 target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the fragment layout or the view has another
    // type.
    target.hdfragrv1 = Utils.findRequiredViewAsType(source, R.id.hdfragrv1, "field 'hdfragrv1'", RecyclerView.class);
    target.hdfragCf1 = Utils.findRequiredViewAsType(source, R.id.hdfrag_cf1, "field 'hdfragCf1'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HdFragment1 target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdfragrv1 = null;
    target.hdfragCf1 = null;
  }
}
