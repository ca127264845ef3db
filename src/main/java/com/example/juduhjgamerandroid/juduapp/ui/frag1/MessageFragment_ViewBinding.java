/*
 * Connects a MessageFragment to its layout by filling its view fields by id. It also routes clicks
 * on three rows, message_findrl, message_xtrl and message_hdrl, to the fragment's onViewClicked.
 * Those three views are kept here so that unbind can detach their listeners after clearing the
 * fragment's fields. The binding is constructed once after inflation and unbound once; a second
 * unbind throws.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which marks the bindings as cleared.
   */
  private MessageFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment's own field is nulled
   * before that happens.
   */
  private View messageFindrlView;

  private View messageXtrlView;

  private View messageHdrlView;

  /**
   * target is final because the click listeners below capture it. Every lookup throws if the id is
   * absent from source or the view has another type.
   */
  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first fetched untyped, then cast into the field,
    // and the same object receives the listener.
    View view;
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageWyimg = Utils.findRequiredViewAsType(source, R.id.message_wyimg, "field 'messageWyimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.message_findrl, "field 'messageFindrl' and method 'onViewClicked'");
    target.messageFindrl = Utils.castView(view, R.id.message_findrl, "field 'messageFindrl'", AutoRelativeLayout.class);
    messageFindrlView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the first
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler, which tells the rows apart by view id.
        target.onViewClicked(v);
      }
    });
    target.messageWyimg1 = Utils.findRequiredViewAsType(source, R.id.message_wyimg1, "field 'messageWyimg1'", ImageView.class);
    target.messageWytv1 = Utils.findRequiredViewAsType(source, R.id.message_wytv1, "field 'messageWytv1'", TextView.class);
    target.messageXttv = Utils.findRequiredViewAsType(source, R.id.message_xttv, "field 'messageXttv'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_xtrl, "field 'messageXtrl' and method 'onViewClicked'");
    target.messageXtrl = Utils.castView(view, R.id.message_xtrl, "field 'messageXtrl'", AutoRelativeLayout.class);
    messageXtrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.messageWyimg2 = Utils.findRequiredViewAsType(source, R.id.message_wyimg2, "field 'messageWyimg2'", ImageView.class);
    target.messageWytv2 = Utils.findRequiredViewAsType(source, R.id.message_wytv2, "field 'messageWytv2'", TextView.class);
    target.messageXttv2 = Utils.findRequiredViewAsType(source, R.id.message_xttv2, "field 'messageXttv2'", TextView.class);
    target.messageTime2 = Utils.findRequiredViewAsType(source, R.id.message_time2, "field 'messageTime2'", TextView.class);
    target.messageWy = Utils.findRequiredViewAsType(source, R.id.message_wy, "field 'messageWy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.message_hdrl, "field 'messageHdrl' and method 'onViewClicked'");
    target.messageHdrl = Utils.castView(view, R.id.message_hdrl, "field 'messageHdrl'", AutoRelativeLayout.class);
    messageHdrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.messageRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'messageRv'", RecyclerView.class);
  }

  /**
   * Clears the fragment's fields first and the listeners second, so neither the fragment nor the
   * click handlers keep these views referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.messageWyimg = null;
    target.messageFindrl = null;
    target.messageWyimg1 = null;
    target.messageWytv1 = null;
    target.messageXttv = null;
    target.messageTime = null;
    target.messageXtrl = null;
    target.messageWyimg2 = null;
    target.messageWytv2 = null;
    target.messageXttv2 = null;
    target.messageTime2 = null;
    target.messageWy = null;
    target.messageHdrl = null;
    target.messageRv = null;

    // Detaching each listener drops the fragment reference it captured.
    messageFindrlView.setOnClickListener(null);
    messageFindrlView = null;
    messageXtrlView.setOnClickListener(null);
    messageXtrlView = null;
    messageHdrlView.setOnClickListener(null);
    messageHdrlView = null;
  }
}
