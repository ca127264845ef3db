/*
 * Binds the list and the refresh layout of DongtaizrFragment to their views, and clears them again
 * on unbind. findRequiredViewAsType throws when a required id is missing or the view has the wrong
 * type.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class DongtaizrFragment_ViewBinding implements Unbinder {
  private DongtaizrFragment target;

  @UiThread
  public DongtaizrFragment_ViewBinding(DongtaizrFragment target, View source) {
    this.target = target;

    target.dongtaizrRv = Utils.findRequiredViewAsType(source, R.id.dongtaizr_rv, "field 'dongtaizrRv'", RecyclerView.class);
    target.dttuijianCf = Utils.findRequiredViewAsType(source, R.id.dongtaizr_cf, "field 'dttuijianCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongtaizrFragment target = this.target;
    // Clearing twice throws, so unbind must be called only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's callbacks check these fields for null to tell that the view is gone.
    target.dongtaizrRv = null;
    target.dttuijianCf = null;
  }
}
