/*
 * Binds MainActivity's view fields to views found under a root view and sends clicks on the five
 * tab containers to the activity's onViewClicked. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it straight into the activity. It keeps its own
 * references to the five clickable containers. unbind later nulls those activity fields and
 * detaches the click listeners, and it may run only once per binding.
 */
package com.example.juduhjgamerandroid.juduapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MainActivity target;

  /**
   * Each rbNView keeps its clicked container so unbind can still remove that listener after the
   * matching activity field has been cleared.
   */
  private View rb1View;
  private View rb2View;
  private View rb3View;
  private View rb4View;
  private View rb5View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent under source or
    // the view has another type. The layout must therefore contain every id listed here.
    target.contentFrag = Utils.findRequiredViewAsType(source, R.id.content_frag, "field 'contentFrag'", FrameLayout.class);
    target.rbb1 = Utils.findRequiredViewAsType(source, R.id.rbb1, "field 'rbb1'", RadioButton.class);
    target.rbt1 = Utils.findRequiredViewAsType(source, R.id.rbt1, "field 'rbt1'", TextView.class);
    // The container is fetched once as a plain View and then cast for the field, so the same
    // instance serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", AutoRelativeLayout.class);
    rb1View = view;
    // The debouncing listener filters out repeated clicks that come in quick succession. All five
    // containers share onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbb2 = Utils.findRequiredViewAsType(source, R.id.rbb2, "field 'rbb2'", RadioButton.class);
    target.rbt2 = Utils.findRequiredViewAsType(source, R.id.rbt2, "field 'rbt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", AutoRelativeLayout.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbb3 = Utils.findRequiredViewAsType(source, R.id.rbb3, "field 'rbb3'", RadioButton.class);
    target.rbt3 = Utils.findRequiredViewAsType(source, R.id.rbt3, "field 'rbt3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb_3, "field 'rb3'", AutoRelativeLayout.class);
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbb4 = Utils.findRequiredViewAsType(source, R.id.rbb4, "field 'rbb4'", RadioButton.class);
    target.rbt4 = Utils.findRequiredViewAsType(source, R.id.rbt4, "field 'rbt4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_4, "field 'rb4' and method 'onViewClicked'");
    target.rb4 = Utils.castView(view, R.id.rb_4, "field 'rb4'", AutoRelativeLayout.class);
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbb5 = Utils.findRequiredViewAsType(source, R.id.rbb5, "field 'rbb5'", RadioButton.class);
    target.rbt5 = Utils.findRequiredViewAsType(source, R.id.rbt5, "field 'rbt5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'rb5' and method 'onViewClicked'");
    target.rb5 = Utils.castView(view, R.id.rb_5, "field 'rb5'", AutoRelativeLayout.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rgRl = Utils.findRequiredViewAsType(source, R.id.rg_rl, "field 'rgRl'", AutoLinearLayout.class);
    target.mainMsghongdian = Utils.findRequiredViewAsType(source, R.id.main_msghongdian, "field 'mainMsghongdian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first marks the binding as spent before the fields are released.
    this.target = null;

    target.contentFrag = null;
    target.rbb1 = null;
    target.rbt1 = null;
    target.rb1 = null;
    target.rbb2 = null;
    target.rbt2 = null;
    target.rb2 = null;
    target.rbb3 = null;
    target.rbt3 = null;
    target.rb3 = null;
    target.rbb4 = null;
    target.rbt4 = null;
    target.rb4 = null;
    target.rbb5 = null;
    target.rbt5 = null;
    target.rb5 = null;
    target.rgTab = null;
    target.rgRl = null;
    target.mainMsghongdian = null;

    // Removing the listeners stops the retained container views from holding the anonymous
    // listeners, which capture the activity.
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
  }
}
