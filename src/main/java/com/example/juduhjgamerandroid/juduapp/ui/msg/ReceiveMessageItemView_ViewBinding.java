/*
 * Looks up the child views of a receive-message item layout by resource id, stores them in the
 * fields of a ReceiveMessageItemView, and routes clicks on the avatar image to that view's
 * onViewClicked method. The constructor does every lookup and wires the single click listener;
 * unbind later clears every field and detaches the listener. The object keeps its own reference to
 * the clickable view so it can still reach it after the target's fields are nulled. unbind may run
 * only once per binding, because the target reference it checks is cleared on the first call.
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

public class ReceiveMessageItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * are already cleared.
   */
  private ReceiveMessageItemView target;

  /**
   * Kept separately from target.receiveItemimg so unbind can remove the click listener after the
   * target's own field has been set to null.
   */
  private View receiveItemimgView;

  @UiThread
  public ReceiveMessageItemView_ViewBinding(ReceiveMessageItemView target) {
    // Uses the item view itself as the root for every lookup, so all ids must exist inside its own
    // hierarchy; this requires ReceiveMessageItemView to be a View.
    this(target, target);
  }

  @UiThread
  public ReceiveMessageItemView_ViewBinding(final ReceiveMessageItemView target, View source) {
    this.target = target;

    View view;
    target.receiveItemtv = Utils.findRequiredViewAsType(source, R.id.receive_itemtv, "field 'receiveItemtv'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view serves both as a field
    // and as the click source; the description names both uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.receive_itemimg, "field 'receiveItemimg' and method 'onViewClicked'");
    target.receiveItemimg = Utils.castView(view, R.id.receive_itemimg, "field 'receiveItemimg'", CircleImageView.class);
    receiveItemimgView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the constructor's final target parameter rather than this.target, so the
        // listener keeps that reference until unbind removes the listener.
        target.onViewClicked();
      }
    });
    // The remaining views have no listeners and are only assigned; every one is required, so the
    // layout must contain all of these ids.
    target.receiveduizhangimg = Utils.findRequiredViewAsType(source, R.id.receiveduizhangimg, "field 'receiveduizhangimg'", ImageView.class);
    target.receiveItemsex = Utils.findRequiredViewAsType(source, R.id.receive_itemsex, "field 'receiveItemsex'", ImageView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.receiveContent = Utils.findRequiredViewAsType(source, R.id.receive_content, "field 'receiveContent'", TextView.class);
    target.receiveZdyjbimg = Utils.findRequiredViewAsType(source, R.id.receive_zdyjbimg, "field 'receiveZdyjbimg'", YLCircleImageView.class);
    target.receiveZdyjbtv = Utils.findRequiredViewAsType(source, R.id.receive_zdyjbtv, "field 'receiveZdyjbtv'", TextView.class);
    target.receiveZdyjbbiaoqian = Utils.findRequiredViewAsType(source, R.id.receive_zdyjbbiaoqian, "field 'receiveZdyjbbiaoqian'", TextView.class);
    target.receiveZdyjbbiaoqianrv = Utils.findRequiredViewAsType(source, R.id.receive_zdyjbbiaoqianrv, "field 'receiveZdyjbbiaoqianrv'", RecyclerView.class);
    target.receiveZdyjbperson = Utils.findRequiredViewAsType(source, R.id.receive_zdyjbperson, "field 'receiveZdyjbperson'", TextView.class);
    target.receiveZdyjbcontent = Utils.findRequiredViewAsType(source, R.id.receive_zdyjbcontent, "field 'receiveZdyjbcontent'", TextView.class);
    target.receiveZdyjbrl = Utils.findRequiredViewAsType(source, R.id.receive_zdyjbrl, "field 'receiveZdyjbrl'", AutoRelativeLayout.class);
    target.receiveZdyfcXinshou2 = Utils.findRequiredViewAsType(source, R.id.receive_zdyfc_xinshou2, "field 'receiveZdyfcXinshou2'", ImageView.class);
    target.receiveZdyfcimg = Utils.findRequiredViewAsType(source, R.id.receive_zdyfcimg, "field 'receiveZdyfcimg'", YLCircleImageView.class);
    target.receiveZdyfctv = Utils.findRequiredViewAsType(source, R.id.receive_zdyfctv, "field 'receiveZdyfctv'", TextView.class);
    target.receiveZdyfcperson = Utils.findRequiredViewAsType(source, R.id.receive_zdyfcperson, "field 'receiveZdyfcperson'", TextView.class);
    target.receiveZdyfcrv = Utils.findRequiredViewAsType(source, R.id.receive_zdyfcrv, "field 'receiveZdyfcrv'", RecyclerView.class);
    target.receiveZdypersonnum = Utils.findRequiredViewAsType(source, R.id.receive_zdypersonnum, "field 'receiveZdypersonnum'", TextView.class);
    target.receiveZdyfcDay = Utils.findRequiredViewAsType(source, R.id.receive_zdyfc_day, "field 'receiveZdyfcDay'", TextView.class);
    target.receiveZdyfcHours = Utils.findRequiredViewAsType(source, R.id.receive_zdyfc_hours, "field 'receiveZdyfcHours'", TextView.class);
    target.receiveZdyfcrl = Utils.findRequiredViewAsType(source, R.id.receive_zdyfcrl, "field 'receiveZdyfcrl'", AutoRelativeLayout.class);
    target.receiveZdjbname = Utils.findRequiredViewAsType(source, R.id.receive_zdjbname, "field 'receiveZdjbname'", TextView.class);
    target.receiveDianpuname = Utils.findRequiredViewAsType(source, R.id.receive_dianpuname, "field 'receiveDianpuname'", TextView.class);
    target.receiveImgdandu = Utils.findRequiredViewAsType(source, R.id.receive_imgdandu, "field 'receiveImgdandu'", YLCircleImageView.class);
    target.receiveBofang = Utils.findRequiredViewAsType(source, R.id.receive_bofang, "field 'receiveBofang'", AutoLinearLayout.class);
    target.receiveTccd1 = Utils.findRequiredViewAsType(source, R.id.receive_tccd1, "field 'receiveTccd1'", TextView.class);
    target.receiveTccd2 = Utils.findRequiredViewAsType(source, R.id.receive_tccd2, "field 'receiveTccd2'", TextView.class);
    target.receiveTccd3 = Utils.findRequiredViewAsType(source, R.id.receive_tccd3, "field 'receiveTccd3'", TextView.class);
    target.receiveTccdrl = Utils.findRequiredViewAsType(source, R.id.receive_tccdrl, "field 'receiveTccdrl'", AutoRelativeLayout.class);
    target.fjdritemBiaoqianimg = Utils.findRequiredViewAsType(source, R.id.fjdritem_biaoqianimg, "field 'fjdritemBiaoqianimg'", ImageView.class);
    target.fjdritemBiaoqian = Utils.findRequiredViewAsType(source, R.id.fjdritem_biaoqian, "field 'fjdritemBiaoqian'", TextView.class);
    target.fjdritemBiaoqianrl = Utils.findRequiredViewAsType(source, R.id.fjdritem_biaoqianrl, "field 'fjdritemBiaoqianrl'", AutoRelativeLayout.class);
    target.receiveBofangimg = Utils.findRequiredViewAsType(source, R.id.receive_bofangimg, "field 'receiveBofangimg'", ImageView.class);
    target.receiveBofangtv = Utils.findRequiredViewAsType(source, R.id.receive_bofangtv, "field 'receiveBofangtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's views are released.
    ReceiveMessageItemView target = this.target;
    // A second unbind call fails here instead of silently clearing a view that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the object is marked unbound even if a later step throws.
    this.target = null;

    // Nulling every bound field drops this binding's hold on the item's child views; reading any
    // of them after unbind yields null.
    target.receiveItemtv = null;
    target.receiveItemimg = null;
    target.receiveduizhangimg = null;
    target.receiveItemsex = null;
    target.receiveName = null;
    target.receiveContent = null;
    target.receiveZdyjbimg = null;
    target.receiveZdyjbtv = null;
    target.receiveZdyjbbiaoqian = null;
    target.receiveZdyjbbiaoqianrv = null;
    target.receiveZdyjbperson = null;
    target.receiveZdyjbcontent = null;
    target.receiveZdyjbrl = null;
    target.receiveZdyfcXinshou2 = null;
    target.receiveZdyfcimg = null;
    target.receiveZdyfctv = null;
    target.receiveZdyfcperson = null;
    target.receiveZdyfcrv = null;
    target.receiveZdypersonnum = null;
    target.receiveZdyfcDay = null;
    target.receiveZdyfcHours = null;
    target.receiveZdyfcrl = null;
    target.receiveZdjbname = null;
    target.receiveDianpuname = null;
    target.receiveImgdandu = null;
    target.receiveBofang = null;
    target.receiveTccd1 = null;
    target.receiveTccd2 = null;
    target.receiveTccd3 = null;
    target.receiveTccdrl = null;
    target.fjdritemBiaoqianimg = null;
    target.fjdritemBiaoqian = null;
    target.fjdritemBiaoqianrl = null;
    target.receiveBofangimg = null;
    target.receiveBofangtv = null;

    // The listener must be detached explicitly because it holds the target captured at
    // construction; nulling only the field would leave that reference on the view.
    receiveItemimgView.setOnClickListener(null);
    receiveItemimgView = null;
  }
}
