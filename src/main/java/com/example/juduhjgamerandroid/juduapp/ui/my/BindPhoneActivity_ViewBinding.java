/*
 * Connects a BindPhoneActivity to its layout. The constructor finds each required view by id under
 * the given source view and stores it in the activity's matching field. It gives the back image,
 * the code label and the bind button debouncing click listeners that all pass the clicked view to
 * onViewClicked. unbind nulls those fields, removes the three listeners and clears the target, so
 * a second call throws.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners without relying
   * on the activity's fields.
   */
  private View titleFinishimgView;

  private View bindphoneYzmView;

  private View bindphoneBtnView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as a plain View, cast into its field, remembered, and
    // given a listener. The listener passes the clicked view so that onViewClicked can switch on
    // its id.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.bindphone86 = Utils.findRequiredViewAsType(source, R.id.bindphone86, "field 'bindphone86'", TextView.class);
    target.bindphoneEdt1 = Utils.findRequiredViewAsType(source, R.id.bindphone_edt1, "field 'bindphoneEdt1'", EditText.class);
    target.bindphoneRl1 = Utils.findRequiredViewAsType(source, R.id.bindphone_rl1, "field 'bindphoneRl1'", AutoRelativeLayout.class);
    target.bindphoneEdt2 = Utils.findRequiredViewAsType(source, R.id.bindphone_edt2, "field 'bindphoneEdt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindphone_yzm, "field 'bindphoneYzm' and method 'onViewClicked'");
    target.bindphoneYzm = Utils.castView(view, R.id.bindphone_yzm, "field 'bindphoneYzm'", TextView.class);
    bindphoneYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindphone_btn, "field 'bindphoneBtn' and method 'onViewClicked'");
    target.bindphoneBtn = Utils.castView(view, R.id.bindphone_btn, "field 'bindphoneBtn'", Button.class);
    bindphoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A null target marks an unbind that already ran; calling again throws rather than touching
    // fields that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.bindphone86 = null;
    target.bindphoneEdt1 = null;
    target.bindphoneRl1 = null;
    target.bindphoneEdt2 = null;
    target.bindphoneYzm = null;
    target.bindphoneBtn = null;

    // Listeners are removed last, through the saved views, because the activity's own fields are
    // already null at this point.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    bindphoneYzmView.setOnClickListener(null);
    bindphoneYzmView = null;
    bindphoneBtnView.setOnClickListener(null);
    bindphoneBtnView = null;
  }
}
