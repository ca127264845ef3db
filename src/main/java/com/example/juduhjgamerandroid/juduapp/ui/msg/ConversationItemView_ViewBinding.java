/*
 * Fills each bound field of ConversationItemView by looking up its id inside a source view and
 * casting it to the field's type. unbind later sets every one of those fields to null again and
 * refuses to run a second time.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationItemView_ViewBinding implements Unbinder {
  private ConversationItemView target;

  @UiThread
  public ConversationItemView_ViewBinding(ConversationItemView target) {
    // The item view is its own source because init inflates msg_item directly into it.
    this(target, target);
  }

  @UiThread
  public ConversationItemView_ViewBinding(ConversationItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view has another
    // type. The quoted field name is used in that error message.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.msgitem_tv, "field 'mUserName'", TextView.class);
    target.mLastMessage = Utils.findRequiredViewAsType(source, R.id.message_xttv2, "field 'mLastMessage'", TextView.class);
    target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.msgitem_time, "field 'mTimestamp'", TextView.class);
    target.mUnreadCount = Utils.findRequiredViewAsType(source, R.id.message_wynum, "field 'mUnreadCount'", TextView.class);
    target.mConversationItemContainer = Utils.findRequiredViewAsType(source, R.id.msgitem_all, "field 'mConversationItemContainer'", RelativeLayout.class);
    target.msgitemImg = Utils.findRequiredViewAsType(source, R.id.msgitem_img, "field 'msgitemImg'", CircleImageView.class);
    target.msgitemImgrl = Utils.findRequiredViewAsType(source, R.id.msgitem_imgrl, "field 'msgitemImgrl'", AutoRelativeLayout.class);
    target.msgitemPc = Utils.findRequiredViewAsType(source, R.id.msgitem_pc, "field 'msgitemPc'", TextView.class);
    target.msgitemCdimg = Utils.findRequiredViewAsType(source, R.id.msgitem_cdimg, "field 'msgitemCdimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationItemView target = this.target;
    // A second unbind throws. target is cleared before the fields so this binding no longer holds
    // the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mLastMessage = null;
    target.mTimestamp = null;
    target.mUnreadCount = null;
    target.mConversationItemContainer = null;
    target.msgitemImg = null;
    target.msgitemImgrl = null;
    target.msgitemPc = null;
    target.msgitemCdimg = null;
  }
}
