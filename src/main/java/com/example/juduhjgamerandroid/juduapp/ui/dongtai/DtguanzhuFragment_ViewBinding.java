/*
 * Binds the fragment's four view fields to views in the inflated layout. The constructor looks up
 * each id and assigns the view, failing if a view is missing or has the wrong type. unbind clears
 * the fields again.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DtguanzhuFragment_ViewBinding implements Unbinder {
  private DtguanzhuFragment target;

  @UiThread
  public DtguanzhuFragment_ViewBinding(DtguanzhuFragment target, View source) {
    this.target = target;

    target.dtguanzhuwyimg = Utils.findRequiredViewAsType(source, R.id.dtguanzhuwyimg, "field 'dtguanzhuwyimg'", ImageView.class);
    target.dtguanzhuWyrfind = Utils.findRequiredViewAsType(source, R.id.dtguanzhu_wyrfind, "field 'dtguanzhuWyrfind'", AutoRelativeLayout.class);
    target.dtguanzhuRv = Utils.findRequiredViewAsType(source, R.id.dtguanzhu_rv, "field 'dtguanzhuRv'", RecyclerView.class);
    target.dtguanzhuCf = Utils.findRequiredViewAsType(source, R.id.dtguanzhu_cf, "field 'dtguanzhuCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtguanzhuFragment target = this.target;
    // Unbinding works only once. The target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtguanzhuwyimg = null;
    target.dtguanzhuWyrfind = null;
    target.dtguanzhuRv = null;
    target.dtguanzhuCf = null;
  }
}
