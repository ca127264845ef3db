/*
 * Links H5Activity's annotated fields to the views in its layout and sends taps on the title-bar
 * back image to onViewClicked. unbind undoes this by nulling each field and removing the listener,
 * and it may run only once per binding.
 */
package com.example.juduhjgamerandroid.juduapp.ui.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View titleFinishimgView;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // Looks up views from the window's decor view, so the layout must already be set; a missing id
    // makes the lookup throw an error naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    // The debouncing listener drops rapid repeat taps, so finish is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.allH5Web = Utils.findRequiredViewAsType(source, R.id.all_h5_web, "field 'allH5Web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.allH5Web = null;

    // Removing the listener lets go of the anonymous handler, which holds a reference to the
    // activity.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
