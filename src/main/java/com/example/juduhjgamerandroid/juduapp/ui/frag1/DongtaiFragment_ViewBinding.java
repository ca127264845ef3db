/*
 * Connects DongtaiFragment's four view fields to its layout and routes clicks on dongtai_pzsx to
 * onViewClicked. The constructor keeps that clickable view in dongtaiPzsxView so unbind can later
 * detach its listener. unbind nulls the fields and the stored view, and throws if it is called a
 * second time.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;

public class DongtaiFragment_ViewBinding implements Unbinder {
  private DongtaiFragment target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View dongtaiPzsxView;

  @UiThread
  public DongtaiFragment_ViewBinding(final DongtaiFragment target, View source) {
    this.target = target;

    View view;
    target.dongtaiTab = Utils.findRequiredViewAsType(source, R.id.dongtai_tab, "field 'dongtaiTab'", XTabLayout.class);
    target.dongtaiVp = Utils.findRequiredViewAsType(source, R.id.dongtai_vp, "field 'dongtaiVp'", ViewPager.class);
    // Uses findRequiredView followed by castView because the same View serves both as the field
    // and as the click source; the message names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.dongtai_pzsx, "field 'dongtaiPzsx' and method 'onViewClicked'");
    target.dongtaiPzsx = Utils.castView(view, R.id.dongtai_pzsx, "field 'dongtaiPzsx'", ImageView.class);
    dongtaiPzsxView = view;
    // DebouncingOnClickListener forwards a click to doClick, but it suppresses a click that
    // arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dongtaifabu = Utils.findRequiredViewAsType(source, R.id.dongtaifabu, "field 'dongtaifabu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongtaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dongtaiTab = null;
    target.dongtaiVp = null;
    target.dongtaiPzsx = null;
    target.dongtaifabu = null;

    // Removing the listener drops the anonymous class's reference to the captured final target.
    dongtaiPzsxView.setOnClickListener(null);
    dongtaiPzsxView = null;
  }
}
