/*
 * Binds ShowItemsPicActivity's pager and chat_show_goback image by id, and gives both a debouncing
 * click listener that calls the activity's onViewClicked with the clicked view. Each view is also
 * kept privately, so unbind can detach its listener after nulling the activity fields. unbind
 * throws if called twice.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;

public class ShowItemsPicActivity_ViewBinding implements Unbinder {
  private ShowItemsPicActivity target;

  private View view7f080174;

  private View view7f0800ba;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  @UiThread
  public ShowItemsPicActivity_ViewBinding(ShowItemsPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowItemsPicActivity_ViewBinding(final ShowItemsPicActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes Utils throw IllegalStateException with the
    // quoted field text.
    view = Utils.findRequiredView(source, R.id.chat_show_load_image_viewpager, "field 'chatShowLoadImageViewpager' and method 'onViewClicked'");
    target.chatShowLoadImageViewpager = Utils.castView(view, R.id.chat_show_load_image_viewpager, "field 'chatShowLoadImageViewpager'", ViewPager.class);
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_show_goback, "field 'chatShowGoback' and method 'onViewClicked'");
    target.chatShowGoback = Utils.castView(view, R.id.chat_show_goback, "field 'chatShowGoback'", ImageView.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowItemsPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatShowLoadImageViewpager = null;
    target.chatShowGoback = null;

    // Both listeners capture target, so they are removed along with the kept view references.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
  }
}
