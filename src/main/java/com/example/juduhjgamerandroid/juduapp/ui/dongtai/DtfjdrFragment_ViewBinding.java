/*
 * Assigns DtfjdrFragment's two view fields from the views with ids dtfjdr_rv and dtfjdr_cf in a
 * given layout, and unbind sets them to null again. findRequiredViewAsType fails when a view is
 * missing or of another type.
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

public class DtfjdrFragment_ViewBinding implements Unbinder {
  private DtfjdrFragment target;

  @UiThread
  public DtfjdrFragment_ViewBinding(DtfjdrFragment target, View source) {
    this.target = target;

    target.dtfjdrRv = Utils.findRequiredViewAsType(source, R.id.dtfjdr_rv, "field 'dtfjdrRv'", RecyclerView.class);
    target.dtfjdrCf = Utils.findRequiredViewAsType(source, R.id.dtfjdr_cf, "field 'dtfjdrCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtfjdrFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtfjdrRv = null;
    target.dtfjdrCf = null;
  }
}
