/*
 * Wires eight views from the fragment's layout into the matching DttuijianFragment fields, and
 * later releases them. The constructor looks up each id in the source view and casts it to the
 * field's type. It must run before unbind. unbind nulls every field once and refuses a second
 * call.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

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

public class DttuijianFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value here means the bindings have already
   * been cleared.
   */
  private DttuijianFragment target;

  @UiThread
  public DttuijianFragment_ViewBinding(DttuijianFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type; the quoted text names the field in that error.
    target.dttuijianwyimg = Utils.findRequiredViewAsType(source, R.id.dttuijianwyimg, "field 'dttuijianwyimg'", ImageView.class);
    target.dttuijianWyrfind = Utils.findRequiredViewAsType(source, R.id.dttuijian_wyrfind, "field 'dttuijianWyrfind'", AutoRelativeLayout.class);
    target.dttuijianRv = Utils.findRequiredViewAsType(source, R.id.dttuijian_rv, "field 'dttuijianRv'", RecyclerView.class);
    target.dttuijianCf = Utils.findRequiredViewAsType(source, R.id.dttuijian_cf, "field 'dttuijianCf'", PullToRefreshLayout.class);
    target.dttuijianBqrdimg = Utils.findRequiredViewAsType(source, R.id.dttuijian_bqrdimg, "field 'dttuijianBqrdimg'", ImageView.class);
    target.dttuijianBqrdmoretv = Utils.findRequiredViewAsType(source, R.id.dttuijian_bqrdmoretv, "field 'dttuijianBqrdmoretv'", TextView.class);
    target.dttuijianBqrdrv = Utils.findRequiredViewAsType(source, R.id.dttuijian_bqrdrv, "field 'dttuijianBqrdrv'", RecyclerView.class);
    target.dttuijianHuatirl = Utils.findRequiredViewAsType(source, R.id.dttuijian_huatirl, "field 'dttuijianHuatirl'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DttuijianFragment target = this.target;
    // Reading the target and then setting this.target to null before clearing the fields makes any
    // second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dttuijianwyimg = null;
    target.dttuijianWyrfind = null;
    target.dttuijianRv = null;
    target.dttuijianCf = null;
    target.dttuijianBqrdimg = null;
    target.dttuijianBqrdmoretv = null;
    target.dttuijianBqrdrv = null;
    target.dttuijianHuatirl = null;
  }
}
