/*
 * Connects MoreWanguoActivity's annotated fields to the views in a source view tree, and routes
 * clicks on the close image, title text and bottom button to its onViewClicked. Each clickable
 * view is kept in a field so unbind can detach its listener. unbind then clears the activity's
 * view fields and may be called once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MoreWanguoActivity_ViewBinding implements Unbinder {
  private MoreWanguoActivity target;

  /**
   * Close image view, held so unbind can remove its click listener.
   */
  private View view2131297589;

  /**
   * Title-right text view, kept for unbind.
   */
  private View view2131297593;

  /**
   * Bottom button view, kept for unbind.
   */
  private View view2131297172;

  @UiThread
  public MoreWanguoActivity_ViewBinding(MoreWanguoActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreWanguoActivity_ViewBinding(final MoreWanguoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the layout lacks the id, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view2131297589 = view;
    // The debouncing listener drops a click that arrives right after another one, and then
    // forwards the view to the activity's shared click switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_tv2, "field 'titleTv2' and method 'onViewClicked'");
    target.titleTv2 = Utils.castView(view, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.morewgRv = Utils.findRequiredViewAsType(source, R.id.morewg_rv, "field 'morewgRv'", RecyclerView.class);
    target.morewgCf = Utils.findRequiredViewAsType(source, R.id.morewg_cf, "field 'morewgCf'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.morewg_btn, "field 'morewgBtn' and method 'onViewClicked'");
    target.morewgBtn = Utils.castView(view, R.id.morewg_btn, "field 'morewgBtn'", Button.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.morewgBtndrl = Utils.findRequiredViewAsType(source, R.id.morewg_btndrl, "field 'morewgBtndrl'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWanguoActivity target = this.target;
    // A second unbind call is rejected, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.morewgRv = null;
    target.morewgCf = null;
    target.morewgBtn = null;
    target.morewgBtndrl = null;

    // Removing the listeners drops their references to the activity through the captured target.
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
  }
}
