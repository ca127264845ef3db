/*
 * Connects a MyFragment to its layout by finding each required view in a source hierarchy, casting
 * it to the field's declared type and storing it in that fragment field. Fourteen of those views
 * also get a debounced click listener that forwards the clicked view to the fragment's single
 * onViewClicked method. Those fourteen views are kept in fields here as well, so that unbind can
 * later detach their listeners. The constructor sets everything up in one pass. unbind then nulls
 * every fragment field and listener, and may run only once per instance.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release the bindings through
 * unbind without knowing the fragment's fields.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * Each of the fourteen view fields holds a view that was given a click listener, so unbind can
   * clear that listener. The fragment's own field cannot be used for this because unbind has
   * already set it to null by then.
   */
  private View view2131297187;

  private View view2131297206;

  private View view2131297217;

  private View view2131297196;

  private View view2131297192;

  private View view2131297190;

  private View view2131297209;

  private View view2131297214;

  private View view2131297200;

  private View view2131297205;

  private View view2131297203;

  private View view2131297194;

  private View view2131297195;

  private View view2131297197;

  /**
   * Must run on the UI thread because it reads views and attaches listeners. Every id used below
   * must exist in source. If one is missing or has the wrong type, an exception is thrown partway
   * through. The fields and listeners bound before that point stay set, and no Unbinder is
   * returned to release them.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because the found view is needed three times: for the cast,
    // for the field here and for the listener.
    View view;
    // The description names both the field and the handler method. ButterKnife places it in the
    // error message if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.my_beijing, "field 'myBeijing' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching the hierarchy again.
    // For example, a my_beijing view that is not an ImageView fails here.
    target.myBeijing = Utils.castView(view, R.id.my_beijing, "field 'myBeijing'", ImageView.class);
    view2131297187 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick. A double tap
    // on my_beijing therefore reaches the fragment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same fragment method with the clicked view. The fragment
        // must therefore branch on v's id to tell my_beijing from my_setup and the others.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setup, "field 'mySetup' and method 'onViewClicked'");
    target.mySetup = Utils.castView(view, R.id.my_setup, "field 'mySetup'", ImageView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored here.
    // Clearing them only requires setting the fragment field to null.
    target.myXinyu = Utils.findRequiredViewAsType(source, R.id.my_xinyu, "field 'myXinyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_xinyurl, "field 'myXinyurl' and method 'onViewClicked'");
    target.myXinyurl = Utils.castView(view, R.id.my_xinyurl, "field 'myXinyurl'", AutoRelativeLayout.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mySex = Utils.findRequiredViewAsType(source, R.id.my_sex, "field 'mySex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_name, "field 'myName' and method 'onViewClicked'");
    target.myName = Utils.castView(view, R.id.my_name, "field 'myName'", TextView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, unlike myRv2 below, which is also a RecyclerView but gets the
    // shared click handler.
    target.myRv1 = Utils.findRequiredViewAsType(source, R.id.my_rv1, "field 'myRv1'", RecyclerView.class);
    target.myGuanzhutv = Utils.findRequiredViewAsType(source, R.id.my_guanzhutv, "field 'myGuanzhutv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_guanzhurl, "field 'myGuanzhurl' and method 'onViewClicked'");
    target.myGuanzhurl = Utils.castView(view, R.id.my_guanzhurl, "field 'myGuanzhurl'", AutoRelativeLayout.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myFensitv = Utils.findRequiredViewAsType(source, R.id.my_fensitv, "field 'myFensitv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_fensirl, "field 'myFensirl' and method 'onViewClicked'");
    target.myFensirl = Utils.castView(view, R.id.my_fensirl, "field 'myFensirl'", AutoRelativeLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myWanguotv = Utils.findRequiredViewAsType(source, R.id.my_wanguotv, "field 'myWanguotv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wanguorl, "field 'myWanguorl' and method 'onViewClicked'");
    target.myWanguorl = Utils.castView(view, R.id.my_wanguorl, "field 'myWanguorl'", AutoRelativeLayout.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myXiangwantv = Utils.findRequiredViewAsType(source, R.id.my_xiangwantv, "field 'myXiangwantv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_xiangwanrl, "field 'myXiangwanrl' and method 'onViewClicked'");
    target.myXiangwanrl = Utils.castView(view, R.id.my_xiangwanrl, "field 'myXiangwanrl'", AutoRelativeLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myWyrl1 = Utils.findRequiredViewAsType(source, R.id.my_wyrl1, "field 'myWyrl1'", AutoLinearLayout.class);
    target.myPczimg = Utils.findRequiredViewAsType(source, R.id.my_pczimg, "field 'myPczimg'", ImageView.class);
    target.myPczname = Utils.findRequiredViewAsType(source, R.id.my_pczname, "field 'myPczname'", TextView.class);
    target.myPcztiem = Utils.findRequiredViewAsType(source, R.id.my_pcztiem, "field 'myPcztiem'", TextView.class);
    // Same pattern as above: the layout holding the myPcz text and image views is the clickable
    // part, while its children are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.my_pczrl, "field 'myPczrl' and method 'onViewClicked'");
    target.myPczrl = Utils.castView(view, R.id.my_pczrl, "field 'myPczrl'", AutoRelativeLayout.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myWydttv = Utils.findRequiredViewAsType(source, R.id.my_wydttv, "field 'myWydttv'", TextView.class);
    target.myWydtimg = Utils.findRequiredViewAsType(source, R.id.my_wydtimg, "field 'myWydtimg'", ImageView.class);
    target.myDtrv = Utils.findRequiredViewAsType(source, R.id.my_dtrv, "field 'myDtrv'", RecyclerView.class);
    // The pull-to-refresh container comes from the jwenfeng library. Only the reference is stored
    // here, and any refresh listener is left to the fragment.
    target.myCf = Utils.findRequiredViewAsType(source, R.id.my_cf, "field 'myCf'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.my_rv2, "field 'myRv2' and method 'onViewClicked'");
    // The type check here is against RecyclerView, so a my_rv2 view of another type fails at this
    // cast even though findRequiredView succeeded.
    target.myRv2 = Utils.castView(view, R.id.my_rv2, "field 'myRv2'", RecyclerView.class);
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wyimgrd = Utils.findRequiredViewAsType(source, R.id.wyimgrd, "field 'wyimgrd'", ImageView.class);
    target.myRd = Utils.findRequiredViewAsType(source, R.id.my_rd, "field 'myRd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_rdrl, "field 'myRdrl' and method 'onViewClicked'");
    target.myRdrl = Utils.castView(view, R.id.my_rdrl, "field 'myRdrl'", AutoRelativeLayout.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myWanguoimg = Utils.findRequiredViewAsType(source, R.id.my_wanguoimg, "field 'myWanguoimg'", ImageView.class);
    target.myxiangwanimg = Utils.findRequiredViewAsType(source, R.id.myxiangwanimg, "field 'myxiangwanimg'", ImageView.class);
    target.mypczJuli = Utils.findRequiredViewAsType(source, R.id.mypcz_juli, "field 'mypczJuli'", TextView.class);
    // Cast to CircleImageView rather than ImageView, so the fragment field must be declared with
    // that type or a supertype of it.
    view = Utils.findRequiredView(source, R.id.my_headimg, "field 'myHeadimg' and method 'onViewClicked'");
    target.myHeadimg = Utils.castView(view, R.id.my_headimg, "field 'myHeadimg'", CircleImageView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myAddbiaoqian = Utils.findRequiredViewAsType(source, R.id.my_addbiaoqian, "field 'myAddbiaoqian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_morebiaoqian, "field 'myMorebiaoqian' and method 'onViewClicked'");
    target.myMorebiaoqian = Utils.castView(view, R.id.my_morebiaoqian, "field 'myMorebiaoqian'", ImageView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myfragmentaddressimg = Utils.findRequiredViewAsType(source, R.id.myfragmentaddressimg, "field 'myfragmentaddressimg'", ImageView.class);
    target.myfragmentaddresstv = Utils.findRequiredViewAsType(source, R.id.myfragmentaddresstv, "field 'myfragmentaddresstv'", TextView.class);
    target.myfragmentaddressrl = Utils.findRequiredViewAsType(source, R.id.myfragmentaddressrl, "field 'myfragmentaddressrl'", AutoRelativeLayout.class);
    // The last clickable view. Adding another means updating four places: a new held-view field,
    // the find/cast/listener block, and both the field clearing and the listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.my_nameimg, "field 'myNameimg' and method 'onViewClicked'");
    target.myNameimg = Utils.castView(view, R.id.my_nameimg, "field 'myNameimg'", ImageView.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first so the instance field can be cleared before the work
    // begins. A second unbind call then sees null and throws instead of silently doing nothing.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all 38 bound fields to null, so the fragment no longer refers to any view of the layout
    // once unbinding is done.
    target.myBeijing = null;
    target.mySetup = null;
    target.myXinyu = null;
    target.myXinyurl = null;
    target.mySex = null;
    target.myName = null;
    target.myRv1 = null;
    target.myGuanzhutv = null;
    target.myGuanzhurl = null;
    target.myFensitv = null;
    target.myFensirl = null;
    target.myWanguotv = null;
    target.myWanguorl = null;
    target.myXiangwantv = null;
    target.myXiangwanrl = null;
    target.myWyrl1 = null;
    target.myPczimg = null;
    target.myPczname = null;
    target.myPcztiem = null;
    target.myPczrl = null;
    target.myWydttv = null;
    target.myWydtimg = null;
    target.myDtrv = null;
    target.myCf = null;
    target.myRv2 = null;
    target.wyimgrd = null;
    target.myRd = null;
    target.myRdrl = null;
    target.myWanguoimg = null;
    target.myxiangwanimg = null;
    target.mypczJuli = null;
    target.myHeadimg = null;
    target.myAddbiaoqian = null;
    target.myMorebiaoqian = null;
    target.myfragmentaddressimg = null;
    target.myfragmentaddresstv = null;
    target.myfragmentaddressrl = null;
    target.myNameimg = null;

    // Each anonymous listener captured target. Removing it from the view drops the view's path
    // back to the fragment, and nulling the held view then drops this object's path to the view.
    // The order matters: the listener must be cleared while the reference still exists.
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    // The last of the fourteen pairs. If any held view were null here, as it would be after a
    // partial construction, this sequence would stop at that pair with a NullPointerException.
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
  }
}
