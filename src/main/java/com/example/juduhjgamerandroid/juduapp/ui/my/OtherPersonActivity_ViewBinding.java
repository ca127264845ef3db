/*
 * Wires OtherPersonActivity's fields to the views of its inflated layout, and sends clicks on
 * fourteen of those views to the activity's single onViewClicked(View) handler. The two-argument
 * constructor looks up each id under the given root view, checks its type and stores it in the
 * target's field. Views that take clicks are also kept in this object's own fields. unbind()
 * reverses both steps: it nulls the 33 target fields, detaches each listener and drops this
 * object's reference to the activity. The layout must be in place before the constructor runs, and
 * unbind may be called only once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherPersonActivity_ViewBinding implements Unbinder {
  private OtherPersonActivity target;

  /**
   * Each ...ClickView field holds a view whose listener is set in the constructor, and it is read
   * only in unbind to remove that listener; there is one field for each of the fourteen listeners.
   */
  private View beijingClickView;

  private View xinyurlClickView;

  private View rdrlClickView;

  private View headimgClickView;

  private View nameClickView;

  private View rv2ClickView;

  private View guanzhurlClickView;

  private View fensirlClickView;

  private View wanguorlClickView;

  private View xiangwanrlClickView;

  private View pczrlClickView;

  private View gzClickView;

  private View slClickView;

  private View gobackClickView;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public OtherPersonActivity_ViewBinding(OtherPersonActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  /**
   * The view argument is the root under which every id is searched; the constructor above passes
   * the activity's decor view here.
   */
  @UiThread
  public OtherPersonActivity_ViewBinding(final OtherPersonActivity target, View source) {
      // This reference is what unbind checks later to detect a second call.
      this.target = target;

      View view;
      // findRequiredView throws IllegalStateException, quoting the description string, when the id
      // is absent under source. castView throws when the view is not an ImageView. A layout change
      // that drops or retypes this view therefore fails here at bind time, not later as a null or
      // cast error.
      view = Utils.findRequiredView(source, R.id.otherperson_beijing, "field 'otherpersonBeijing' and method 'onViewClicked'");
      target.otherpersonBeijing = Utils.castView(view, R.id.otherperson_beijing, "field 'otherpersonBeijing'", ImageView.class);
      // Kept apart from target.otherpersonBeijing because unbind nulls that field first and still
      // needs the view to detach its listener.
      beijingClickView = view;
      // ButterKnife's debouncing listener filters rapid repeat clicks, including clicks on other
      // bound views, before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              // The clicked view is passed through, which lets one handler serve all fourteen
              // views; the handler must tell them apart from that argument.
              target.onViewClicked(p0);
          }
      });
      // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
      // check in one call and leaves no listener to undo.
      target.otherpersonXinyu = Utils.findRequiredViewAsType(source, R.id.otherperson_xinyu, "field 'otherpersonXinyu'", TextView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_xinyurl, "field 'otherpersonXinyurl' and method 'onViewClicked'");
      target.otherpersonXinyurl = Utils.castView(view, R.id.otherperson_xinyurl, "field 'otherpersonXinyurl'", AutoRelativeLayout.class);
      xinyurlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.wyimgrd = Utils.findRequiredViewAsType(source, R.id.wyimgrd, "field 'wyimgrd'", ImageView.class);
      target.otherpersonRd = Utils.findRequiredViewAsType(source, R.id.otherperson_rd, "field 'otherpersonRd'", TextView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_rdrl, "field 'otherpersonRdrl' and method 'onViewClicked'");
      target.otherpersonRdrl = Utils.castView(view, R.id.otherperson_rdrl, "field 'otherpersonRdrl'", AutoRelativeLayout.class);
      rdrlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      // Typed as CircleImageView, so the layout element with this id must be that class or a
      // subclass, or castView fails.
      view = Utils.findRequiredView(source, R.id.otherperson_headimg, "field 'otherpersonHeadimg' and method 'onViewClicked'");
      target.otherpersonHeadimg = Utils.castView(view, R.id.otherperson_headimg, "field 'otherpersonHeadimg'", CircleImageView.class);
      headimgClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.otherpersonSex = Utils.findRequiredViewAsType(source, R.id.otherperson_sex, "field 'otherpersonSex'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_name, "field 'otherpersonName' and method 'onViewClicked'");
      target.otherpersonName = Utils.castView(view, R.id.otherperson_name, "field 'otherpersonName'", TextView.class);
      nameClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      // Only the second list gets a click listener; this one is bound as a field alone.
      target.otherpersonRv1 = Utils.findRequiredViewAsType(source, R.id.otherperson_rv1, "field 'otherpersonRv1'", RecyclerView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_rv2, "field 'otherpersonRv2' and method 'onViewClicked'");
      target.otherpersonRv2 = Utils.castView(view, R.id.otherperson_rv2, "field 'otherpersonRv2'", RecyclerView.class);
      rv2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.otherpersonGuanzhutv = Utils.findRequiredViewAsType(source, R.id.otherperson_guanzhutv, "field 'otherpersonGuanzhutv'", TextView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_guanzhurl, "field 'otherpersonGuanzhurl' and method 'onViewClicked'");
      target.otherpersonGuanzhurl = Utils.castView(view, R.id.otherperson_guanzhurl, "field 'otherpersonGuanzhurl'", AutoRelativeLayout.class);
      guanzhurlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.otherpersonFensitv = Utils.findRequiredViewAsType(source, R.id.otherperson_fensitv, "field 'otherpersonFensitv'", TextView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_fensirl, "field 'otherpersonFensirl' and method 'onViewClicked'");
      target.otherpersonFensirl = Utils.castView(view, R.id.otherperson_fensirl, "field 'otherpersonFensirl'", AutoRelativeLayout.class);
      fensirlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      // Only the container bound next takes clicks; the text and image views here are plain
      // fields.
      target.otherpersonWanguotv = Utils.findRequiredViewAsType(source, R.id.otherperson_wanguotv, "field 'otherpersonWanguotv'", TextView.class);
      target.otherpersonWanguoimg = Utils.findRequiredViewAsType(source, R.id.otherperson_wanguoimg, "field 'otherpersonWanguoimg'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_wanguorl, "field 'otherpersonWanguorl' and method 'onViewClicked'");
      target.otherpersonWanguorl = Utils.castView(view, R.id.otherperson_wanguorl, "field 'otherpersonWanguorl'", AutoRelativeLayout.class);
      wanguorlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.otherpersonXiangwantv = Utils.findRequiredViewAsType(source, R.id.otherperson_xiangwantv, "field 'otherpersonXiangwantv'", TextView.class);
      target.otherpersonxiangwanimg = Utils.findRequiredViewAsType(source, R.id.otherpersonxiangwanimg, "field 'otherpersonxiangwanimg'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_xiangwanrl, "field 'otherpersonXiangwanrl' and method 'onViewClicked'");
      target.otherpersonXiangwanrl = Utils.castView(view, R.id.otherperson_xiangwanrl, "field 'otherpersonXiangwanrl'", AutoRelativeLayout.class);
      xiangwanrlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.otherpersonWyrl1 = Utils.findRequiredViewAsType(source, R.id.otherperson_wyrl1, "field 'otherpersonWyrl1'", AutoLinearLayout.class);
      target.otherpersonPczimg = Utils.findRequiredViewAsType(source, R.id.otherperson_pczimg, "field 'otherpersonPczimg'", ImageView.class);
      target.otherpersonPczname = Utils.findRequiredViewAsType(source, R.id.otherperson_pczname, "field 'otherpersonPczname'", TextView.class);
      target.otherpersonPcztiem = Utils.findRequiredViewAsType(source, R.id.otherperson_pcztiem, "field 'otherpersonPcztiem'", TextView.class);
      target.otherpersonpczJuli = Utils.findRequiredViewAsType(source, R.id.otherpersonpcz_juli, "field 'otherpersonpczJuli'", TextView.class);
      view = Utils.findRequiredView(source, R.id.otherperson_pczrl, "field 'otherpersonPczrl' and method 'onViewClicked'");
      target.otherpersonPczrl = Utils.castView(view, R.id.otherperson_pczrl, "field 'otherpersonPczrl'", AutoRelativeLayout.class);
      pczrlClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      // The next four fields are lookup-only. The refresh layout is typed as PullToRefreshLayout,
      // so the layout must use that library class at this id.
      target.otherpersonWydttv = Utils.findRequiredViewAsType(source, R.id.otherperson_wydttv, "field 'otherpersonWydttv'", TextView.class);
      target.otherpersonWydtimg = Utils.findRequiredViewAsType(source, R.id.otherperson_wydtimg, "field 'otherpersonWydtimg'", ImageView.class);
      target.otherpersonDtrv = Utils.findRequiredViewAsType(source, R.id.otherperson_dtrv, "field 'otherpersonDtrv'", RecyclerView.class);
      target.otherpersonCf = Utils.findRequiredViewAsType(source, R.id.otherperson_cf, "field 'otherpersonCf'", PullToRefreshLayout.class);
      // Both buttons are typed Button and clickable, and like every other clickable view here they
      // route to the same handler.
      view = Utils.findRequiredView(source, R.id.otherperson_gz, "field 'otherpersonGz' and method 'onViewClicked'");
      target.otherpersonGz = Utils.castView(view, R.id.otherperson_gz, "field 'otherpersonGz'", Button.class);
      gzClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.otherperson_sl, "field 'otherpersonSl' and method 'onViewClicked'");
      target.otherpersonSl = Utils.castView(view, R.id.otherperson_sl, "field 'otherpersonSl'", Button.class);
      slClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      // The back view is looked up only for its click. The activity has no field for it, so
      // castView is skipped, and unbind has only its listener to clear.
      view = Utils.findRequiredView(source, R.id.otherperson_goback, "method 'onViewClicked'");
      gobackClickView = view;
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
      OtherPersonActivity target = this.target;
      // A second call finds target already null and throws, so each binding can be unbound only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling this reference drops the binder's hold on the activity, and it is what the check
      // above tests on any later call.
      this.target = null;

      // Nulling the activity's fields lets the view tree be released while the activity object
      // lives on. Any code that reads these fields after unbind gets null.
      target.otherpersonBeijing = null;
      target.otherpersonXinyu = null;
      target.otherpersonXinyurl = null;
      target.wyimgrd = null;
      target.otherpersonRd = null;
      target.otherpersonRdrl = null;
      target.otherpersonHeadimg = null;
      target.otherpersonSex = null;
      target.otherpersonName = null;
      target.otherpersonRv1 = null;
      target.otherpersonRv2 = null;
      target.otherpersonGuanzhutv = null;
      target.otherpersonGuanzhurl = null;
      target.otherpersonFensitv = null;
      target.otherpersonFensirl = null;
      target.otherpersonWanguotv = null;
      target.otherpersonWanguoimg = null;
      target.otherpersonWanguorl = null;
      target.otherpersonXiangwantv = null;
      target.otherpersonxiangwanimg = null;
      target.otherpersonXiangwanrl = null;
      target.otherpersonWyrl1 = null;
      target.otherpersonPczimg = null;
      target.otherpersonPczname = null;
      target.otherpersonPcztiem = null;
      target.otherpersonpczJuli = null;
      target.otherpersonPczrl = null;
      target.otherpersonWydttv = null;
      target.otherpersonWydtimg = null;
      target.otherpersonDtrv = null;
      target.otherpersonCf = null;
      target.otherpersonGz = null;
      target.otherpersonSl = null;

      // Each listener is removed before its view reference is dropped. The anonymous listeners
      // capture target, so leaving them attached would keep the activity reachable from the views.
      beijingClickView.setOnClickListener(null);
      beijingClickView = null;
      xinyurlClickView.setOnClickListener(null);
      xinyurlClickView = null;
      rdrlClickView.setOnClickListener(null);
      rdrlClickView = null;
      headimgClickView.setOnClickListener(null);
      headimgClickView = null;
      nameClickView.setOnClickListener(null);
      nameClickView = null;
      rv2ClickView.setOnClickListener(null);
      rv2ClickView = null;
      guanzhurlClickView.setOnClickListener(null);
      guanzhurlClickView = null;
      fensirlClickView.setOnClickListener(null);
      fensirlClickView = null;
      wanguorlClickView.setOnClickListener(null);
      wanguorlClickView = null;
      xiangwanrlClickView.setOnClickListener(null);
      xiangwanrlClickView = null;
      pczrlClickView.setOnClickListener(null);
      pczrlClickView = null;
      gzClickView.setOnClickListener(null);
      gzClickView = null;
      slClickView.setOnClickListener(null);
      slClickView = null;
      gobackClickView.setOnClickListener(null);
      gobackClickView = null;
  }
}
