/*
 * Looks up the fragment's RecyclerView and PullToRefreshLayout under a given root view, stores
 * them in its fields, and clears those fields again on unbind. The constructor needs a view tree
 * that already contains both ids. unbind can run only once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.carpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class PinpoolFragment_ViewBinding implements Unbinder {
  private PinpoolFragment target;

  @UiThread
  public PinpoolFragment_ViewBinding(PinpoolFragment target, View source) {
    this.target = target;

    target.pinpoolRv = Utils.findRequiredViewAsType(source, R.id.pinpool_rv, "field 'pinpoolRv'", RecyclerView.class);
    target.pinpoolCf = Utils.findRequiredViewAsType(source, R.id.pinpool_cf, "field 'pinpoolCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinpoolFragment target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinpoolRv = null;
    target.pinpoolCf = null;
  }
}
