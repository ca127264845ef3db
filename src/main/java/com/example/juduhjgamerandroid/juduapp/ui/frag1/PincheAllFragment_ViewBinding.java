/*
 * Binds the six annotated view fields of PincheAllFragment to views from the inflated layout and
 * clears them again on unbind. The constructor runs through ButterKnife.bind and fills the fields.
 * unbind may be called only once, from onDestroyView; after it the fragment holds no view
 * references.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.utils.NoScrollViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class PincheAllFragment_ViewBinding implements Unbinder {
  private PincheAllFragment target;

  @UiThread
  public PincheAllFragment_ViewBinding(PincheAllFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field named in its message if the id is absent from the layout
    // or the view has another type, so a layout mismatch surfaces at bind time.
    target.carpoolallAddress = Utils.findRequiredViewAsType(source, R.id.carpoolall_address, "field 'carpoolallAddress'", TextView.class);
    target.carpoolallAddress2 = Utils.findRequiredViewAsType(source, R.id.carpoolall_address2, "field 'carpoolallAddress2'", ImageView.class);
    target.carpoolallTab = Utils.findRequiredViewAsType(source, R.id.carpoolall_tab, "field 'carpoolallTab'", XTabLayout.class);
    target.carpoolallRili = Utils.findRequiredViewAsType(source, R.id.carpoolall_rili, "field 'carpoolallRili'", ImageView.class);
    target.carpoolallTitlerl = Utils.findRequiredViewAsType(source, R.id.carpoolall_titlerl, "field 'carpoolallTitlerl'", AutoRelativeLayout.class);
    target.carpoolallVp = Utils.findRequiredViewAsType(source, R.id.carpoolall_vp, "field 'carpoolallVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PincheAllFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carpoolallAddress = null;
    target.carpoolallAddress2 = null;
    target.carpoolallTab = null;
    target.carpoolallRili = null;
    target.carpoolallTitlerl = null;
    target.carpoolallVp = null;
  }
}
