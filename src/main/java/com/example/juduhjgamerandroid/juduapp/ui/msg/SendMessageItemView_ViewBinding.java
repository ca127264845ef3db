/*
 * Connects a SendMessageItemView to the views in its layout. The two-argument constructor looks up
 * each required view by resource id under the source view, casts it to the declared type and
 * stores it in the target's matching field. It also wires the avatar image to the target's
 * onViewClicked through a debouncing click listener. unbind reverses this: it nulls every field,
 * detaches that listener and drops the target, so a second unbind fails. Construction must come
 * before unbind, and each instance can be unbound only once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.library.YLCircleImageView;
import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the target and the one clickable view so that unbind can later clear both. All other views
 * are only written into the target's fields and are not kept here.
 */
public class SendMessageItemView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null in unbind. A null value here means the bindings were
   * already cleared.
   */
  private SendMessageItemView target;

  /**
   * Kept apart from target.postItemimg so that unbind can still remove the click listener after
   * that field has been nulled.
   */
  private View postItemimgView;

  /**
   * Uses the item view itself as the search root, so every id must be found among the item's own
   * descendants.
   */
  @UiThread
  public SendMessageItemView_ViewBinding(SendMessageItemView target) {
    this(target, target);
  }

  @UiThread
  public SendMessageItemView_ViewBinding(final SendMessageItemView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks the id up under source and casts the result to the
    // given class. A missing id or a wrong type fails at once with an exception that carries the
    // quoted description, so the layout and the field types must agree.
    target.postItemtv = Utils.findRequiredViewAsType(source, R.id.post_itemtv, "field 'postItemtv'", TextView.class);
    View view;
    // The avatar is fetched as a plain View first because the same instance is used three ways: it
    // is cast into the field, remembered for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.post_itemimg, "field 'postItemimg' and method 'onViewClicked'");
    target.postItemimg = Utils.castView(view, R.id.post_itemimg, "field 'postItemimg'", CircleImageView.class);
    postItemimgView = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one has
    // been processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.postduizhangimg = Utils.findRequiredViewAsType(source, R.id.postduizhangimg, "field 'postduizhangimg'", ImageView.class);
    target.postItemsex = Utils.findRequiredViewAsType(source, R.id.post_itemsex, "field 'postItemsex'", ImageView.class);
    target.postName = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'postName'", TextView.class);
    target.postContent = Utils.findRequiredViewAsType(source, R.id.post_content, "field 'postContent'", TextView.class);
    // The field name differs from the id here: the view with id post_contentzhuan is stored in
    // mSendMessageProgress. Renaming either side means changing this line too.
    target.mSendMessageProgress = Utils.findRequiredViewAsType(source, R.id.post_contentzhuan, "field 'mSendMessageProgress'", ImageView.class);
    target.postZdyjbimg = Utils.findRequiredViewAsType(source, R.id.post_zdyjbimg, "field 'postZdyjbimg'", YLCircleImageView.class);
    target.postZdyjbtv = Utils.findRequiredViewAsType(source, R.id.post_zdyjbtv, "field 'postZdyjbtv'", TextView.class);
    target.postZdyjbbiaoqian = Utils.findRequiredViewAsType(source, R.id.post_zdyjbbiaoqian, "field 'postZdyjbbiaoqian'", TextView.class);
    target.postZdyjbbiaoqianrv = Utils.findRequiredViewAsType(source, R.id.post_zdyjbbiaoqianrv, "field 'postZdyjbbiaoqianrv'", RecyclerView.class);
    target.postZdyjbperson = Utils.findRequiredViewAsType(source, R.id.post_zdyjbperson, "field 'postZdyjbperson'", TextView.class);
    target.postZdyjbcontent = Utils.findRequiredViewAsType(source, R.id.post_zdyjbcontent, "field 'postZdyjbcontent'", TextView.class);
    target.postZdyjbrl = Utils.findRequiredViewAsType(source, R.id.post_zdyjbrl, "field 'postZdyjbrl'", AutoRelativeLayout.class);
    target.postZdyfcXinshou2 = Utils.findRequiredViewAsType(source, R.id.post_zdyfc_xinshou2, "field 'postZdyfcXinshou2'", ImageView.class);
    target.postZdyfcimg = Utils.findRequiredViewAsType(source, R.id.post_zdyfcimg, "field 'postZdyfcimg'", YLCircleImageView.class);
    target.postZdyfctv = Utils.findRequiredViewAsType(source, R.id.post_zdyfctv, "field 'postZdyfctv'", TextView.class);
    target.postZdyfcperson = Utils.findRequiredViewAsType(source, R.id.post_zdyfcperson, "field 'postZdyfcperson'", TextView.class);
    target.postZdyfcrv = Utils.findRequiredViewAsType(source, R.id.post_zdyfcrv, "field 'postZdyfcrv'", RecyclerView.class);
    target.postZdyfcDay = Utils.findRequiredViewAsType(source, R.id.post_zdyfc_day, "field 'postZdyfcDay'", TextView.class);
    target.postZdyfcHours = Utils.findRequiredViewAsType(source, R.id.post_zdyfc_hours, "field 'postZdyfcHours'", TextView.class);
    target.postZdyfcrl = Utils.findRequiredViewAsType(source, R.id.post_zdyfcrl, "field 'postZdyfcrl'", AutoRelativeLayout.class);
    target.postZdyjbname = Utils.findRequiredViewAsType(source, R.id.post_zdyjbname, "field 'postZdyjbname'", TextView.class);
    target.postZdyfcsonnum = Utils.findRequiredViewAsType(source, R.id.post_zdyfcsonnum, "field 'postZdyfcsonnum'", TextView.class);
    target.postZdyfcdianpuname = Utils.findRequiredViewAsType(source, R.id.post_zdyfcdianpuname, "field 'postZdyfcdianpuname'", TextView.class);
    target.sendmsgAll = Utils.findRequiredViewAsType(source, R.id.sendmsg_all, "field 'sendmsgAll'", AutoRelativeLayout.class);
    target.postImgdandu = Utils.findRequiredViewAsType(source, R.id.post_imgdandu, "field 'postImgdandu'", YLCircleImageView.class);
    target.postBofang = Utils.findRequiredViewAsType(source, R.id.post_bofang, "field 'postBofang'", AutoLinearLayout.class);
    target.fjdritemBiaoqianimg = Utils.findRequiredViewAsType(source, R.id.fjdritem_biaoqianimg, "field 'fjdritemBiaoqianimg'", ImageView.class);
    target.fjdritemBiaoqian = Utils.findRequiredViewAsType(source, R.id.fjdritem_biaoqian, "field 'fjdritemBiaoqian'", TextView.class);
    target.fjdritemBiaoqianrl = Utils.findRequiredViewAsType(source, R.id.fjdritem_biaoqianrl, "field 'fjdritemBiaoqianrl'", AutoRelativeLayout.class);
    target.postBofangtv = Utils.findRequiredViewAsType(source, R.id.post_bofangtv, "field 'postBofangtv'", TextView.class);
    target.postBofangimg = Utils.findRequiredViewAsType(source, R.id.post_bofangimg, "field 'postBofangimg'", ImageView.class);
  }

  /**
   * Order matters here. The target is read and this.target cleared before any field is touched, so
   * a second call finds null and throws instead of working on an already cleared view.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendMessageItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postItemtv = null;
    target.postItemimg = null;
    target.postduizhangimg = null;
    target.postItemsex = null;
    target.postName = null;
    target.postContent = null;
    target.mSendMessageProgress = null;
    target.postZdyjbimg = null;
    target.postZdyjbtv = null;
    target.postZdyjbbiaoqian = null;
    target.postZdyjbbiaoqianrv = null;
    target.postZdyjbperson = null;
    target.postZdyjbcontent = null;
    target.postZdyjbrl = null;
    target.postZdyfcXinshou2 = null;
    target.postZdyfcimg = null;
    target.postZdyfctv = null;
    target.postZdyfcperson = null;
    target.postZdyfcrv = null;
    target.postZdyfcDay = null;
    target.postZdyfcHours = null;
    target.postZdyfcrl = null;
    target.postZdyjbname = null;
    target.postZdyfcsonnum = null;
    target.postZdyfcdianpuname = null;
    target.sendmsgAll = null;
    target.postImgdandu = null;
    target.postBofang = null;
    target.fjdritemBiaoqianimg = null;
    target.fjdritemBiaoqian = null;
    target.fjdritemBiaoqianrl = null;
    target.postBofangtv = null;
    target.postBofangimg = null;

    // Detaching the listener drops its reference to the target, which the anonymous listener
    // captured through the final constructor parameter.
    postItemimgView.setOnClickListener(null);
    postItemimgView = null;
  }
}
