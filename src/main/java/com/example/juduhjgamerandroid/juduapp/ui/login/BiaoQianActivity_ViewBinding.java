/*
 * Links BiaoQianActivity's fields to its layout: one TextView used as a button, a count text, and
 * seven pairs of a heading TextView and a RecyclerView. Tapping the button calls the activity's
 * onViewClicked through a debounced listener. unbind nulls each field and removes that listener,
 * and throws if it is called a second time.
 */
package com.example.juduhjgamerandroid.juduapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;

public class BiaoQianActivity_ViewBinding implements Unbinder {
  /**
   * The activity bound here; unbind clears it first and uses null to detect a repeat call.
   */
  private BiaoQianActivity target;

  /**
   * Holds the button view so unbind can remove its listener.
   */
  private View biaoqianBtnView;

  @UiThread
  public BiaoQianActivity_ViewBinding(BiaoQianActivity target) {
    // Searches from the decor view, so binding must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiaoQianActivity_ViewBinding(final BiaoQianActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if biaoqian_btn is missing, and the error names the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.biaoqian_btn, "field 'biaoqianBtn' and method 'onViewClicked'");
    // The button is a TextView in the layout, and castView throws if the view has another type.
    target.biaoqianBtn = Utils.castView(view, R.id.biaoqian_btn, "field 'biaoqianBtn'", TextView.class);
    biaoqianBtnView = view;
    // Debounced, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only bound here; its text is up to the activity.
    target.biaoqianNum = Utils.findRequiredViewAsType(source, R.id.biaoqian_num, "field 'biaoqianNum'", TextView.class);
    // Seven pairs follow, each a heading TextView bound just before its RecyclerView; all are
    // required, so a missing pair stops binding.
    target.biaoqianTv1 = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv1, "field 'biaoqianTv1'", TextView.class);
    target.biaoqianRv1 = Utils.findRequiredViewAsType(source, R.id.biaoqian_rv1, "field 'biaoqianRv1'", RecyclerView.class);
    target.biaoqianTv2 = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv2, "field 'biaoqianTv2'", TextView.class);
    target.biaoqianRv2 = Utils.findRequiredViewAsType(source, R.id.biaoqian_rv2, "field 'biaoqianRv2'", RecyclerView.class);
    target.biaoqianTv3 = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv3, "field 'biaoqianTv3'", TextView.class);
    target.biaoqianRv3 = Utils.findRequiredViewAsType(source, R.id.biaoqian_rv3, "field 'biaoqianRv3'", RecyclerView.class);
    target.biaoqianTv4 = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv4, "field 'biaoqianTv4'", TextView.class);
    target.biaoqianRv4 = Utils.findRequiredViewAsType(source, R.id.biaoqian_rv4, "field 'biaoqianRv4'", RecyclerView.class);
    target.biaoqianTv5 = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv5, "field 'biaoqianTv5'", TextView.class);
    target.biaoqianRv5 = Utils.findRequiredViewAsType(source, R.id.biaoqian_rv5, "field 'biaoqianRv5'", RecyclerView.class);
    target.biaoqianTv6 = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv6, "field 'biaoqianTv6'", TextView.class);
    target.biaoqianRv6 = Utils.findRequiredViewAsType(source, R.id.biaoqian_rv6, "field 'biaoqianRv6'", RecyclerView.class);
    target.biaoqianTv7 = Utils.findRequiredViewAsType(source, R.id.biaoqian_tv7, "field 'biaoqianTv7'", TextView.class);
    target.biaoqianRv7 = Utils.findRequiredViewAsType(source, R.id.biaoqian_rv7, "field 'biaoqianRv7'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiaoQianActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, so one added there also needs clearing here.
    target.biaoqianBtn = null;
    target.biaoqianNum = null;
    target.biaoqianTv1 = null;
    target.biaoqianRv1 = null;
    target.biaoqianTv2 = null;
    target.biaoqianRv2 = null;
    target.biaoqianTv3 = null;
    target.biaoqianRv3 = null;
    target.biaoqianTv4 = null;
    target.biaoqianRv4 = null;
    target.biaoqianTv5 = null;
    target.biaoqianRv5 = null;
    target.biaoqianTv6 = null;
    target.biaoqianRv6 = null;
    target.biaoqianTv7 = null;
    target.biaoqianRv7 = null;

    // Removing the listener releases the handler that captures the activity.
    biaoqianBtnView.setOnClickListener(null);
    biaoqianBtnView = null;
  }
}
