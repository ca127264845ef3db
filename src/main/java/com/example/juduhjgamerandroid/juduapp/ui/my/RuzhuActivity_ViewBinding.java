/*
 * Binds RuzhuActivity's five view fields to views in its window. It also attaches a click listener
 * to the title-bar image that calls the no-argument onViewClicked(). Only that image needs its own
 * reference here, kept so unbind can detach its listener. unbind nulls the fields, clears the
 * listener, and throws if called a second time.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;

public class RuzhuActivity_ViewBinding implements Unbinder {
  private RuzhuActivity target;

  private View titleFinishimgClickView;

  @UiThread
  public RuzhuActivity_ViewBinding(RuzhuActivity target) {
      // Searches from the window's decor view, so the activity's layout must already be inflated.
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuzhuActivity_ViewBinding(final RuzhuActivity target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
      target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
      titleFinishimgClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              // No view argument is passed, because this handler serves only the one view.
              target.onViewClicked();
          }
      });
      target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
      target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
      target.ruzhuTv = Utils.findRequiredViewAsType(source, R.id.ruzhu_tv, "field 'ruzhuTv'", TextView.class);
      target.ruzhuimg = Utils.findRequiredViewAsType(source, R.id.ruzhuimg, "field 'ruzhuimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      RuzhuActivity target = this.target;
      // A second unbind finds the reference already cleared and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.titleFinishimg = null;
      target.titleTv = null;
      target.titleTv2 = null;
      target.ruzhuTv = null;
      target.ruzhuimg = null;

      titleFinishimgClickView.setOnClickListener(null);
      titleFinishimgClickView = null;
  }
}
