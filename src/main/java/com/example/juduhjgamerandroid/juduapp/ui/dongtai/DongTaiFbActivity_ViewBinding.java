/*
 * Looks up the views of one layout tree by resource id and stores each one in a field of
 * DongTaiFbActivity, casting it to the view type that field expects. Seven of those views also get
 * a debounced click listener that forwards the tapped view to the activity's onViewClicked. The
 * binding keeps its own reference to the activity and to the seven clickable views, so unbind can
 * later clear the activity's fields and detach those listeners. The constructor must run before
 * unbind, and unbind works only once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.android.library.YLCircleImageView;
import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class DongTaiFbActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first and uses that null to
   * detect a second call.
   */
  private DongTaiFbActivity target;

  /**
   * Raw references to the seven views that carry click listeners; the activity's own fields are
   * nulled during unbind, so these copies are what let unbind still reach the views to remove
   * their listeners.
   */
  private View titleFinishimgView;
  private View titleTv2View;
  private View fabuMplImageList2View;
  private View fabuMplImageList3View;
  private View fabuiAddresstvView;
  private View fabuZdyjbxxxView;
  private View fabuZdyfcxxxView;

  @UiThread
  public DongTaiFbActivity_ViewBinding(DongTaiFbActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window can be
    // found; the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DongTaiFbActivity_ViewBinding(final DongTaiFbActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View, then cast, because the uncast View is also needed
    // for the stored copy and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    titleFinishimgView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the tapped view, so onViewClicked has to
        // tell the views apart, for example by clickedView.getId().
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views need no listener or stored copy, so lookup and cast happen in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_tv2, "field 'titleTv2' and method 'onViewClicked'");
    target.titleTv2 = Utils.castView(view, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    titleTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fabuEdt = Utils.findRequiredViewAsType(source, R.id.fabu_edt, "field 'fabuEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fabu_mplImageList2, "field 'fabuMplImageList2' and method 'onViewClicked'");
    target.fabuMplImageList2 = Utils.castView(view, R.id.fabu_mplImageList2, "field 'fabuMplImageList2'", ImageView.class);
    fabuMplImageList2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_mplImageList3, "field 'fabuMplImageList3' and method 'onViewClicked'");
    target.fabuMplImageList3 = Utils.castView(view, R.id.fabu_mplImageList3, "field 'fabuMplImageList3'", ImageView.class);
    fabuMplImageList3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fabuAddressimg = Utils.findRequiredViewAsType(source, R.id.fabu_addressimg, "field 'fabuAddressimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fabui_addresstv, "field 'fabuiAddresstv' and method 'onViewClicked'");
    target.fabuiAddresstv = Utils.castView(view, R.id.fabui_addresstv, "field 'fabuiAddresstv'", TextView.class);
    fabuiAddresstvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast checks the real class, so this layout id must inflate a YLCircleImageView, not a
    // plain ImageView.
    target.fabuZdyjbimg = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbimg, "field 'fabuZdyjbimg'", YLCircleImageView.class);
    target.fabuZdyjbname = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbname, "field 'fabuZdyjbname'", TextView.class);
    target.fabuZdyjbtv = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbtv, "field 'fabuZdyjbtv'", TextView.class);
    target.fabuZdyjbbiaoqian = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbbiaoqian, "field 'fabuZdyjbbiaoqian'", TextView.class);
    target.fabuZdyjbbiaoqianrv = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbbiaoqianrv, "field 'fabuZdyjbbiaoqianrv'", RecyclerView.class);
    target.fabuZdyjbperson = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbperson, "field 'fabuZdyjbperson'", TextView.class);
    target.fabuZdyjbcontent = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbcontent, "field 'fabuZdyjbcontent'", TextView.class);
    target.fabuZdyjbrl = Utils.findRequiredViewAsType(source, R.id.fabu_zdyjbrl, "field 'fabuZdyjbrl'", AutoRelativeLayout.class);
    target.fabuZdyfcXinshou2 = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfc_xinshou2, "field 'fabuZdyfcXinshou2'", ImageView.class);
    target.fabuZdyfcimg = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfcimg, "field 'fabuZdyfcimg'", YLCircleImageView.class);
    target.fabuZdyfctv = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfctv, "field 'fabuZdyfctv'", TextView.class);
    target.fabuZdyfcperson = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfcperson, "field 'fabuZdyfcperson'", TextView.class);
    target.fabuZdyfcrv = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfcrv, "field 'fabuZdyfcrv'", RecyclerView.class);
    target.fabuZdyfcsonnum = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfcsonnum, "field 'fabuZdyfcsonnum'", TextView.class);
    target.fabuZdyfcdianpuname = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfcdianpuname, "field 'fabuZdyfcdianpuname'", TextView.class);
    target.fabuZdyfcDay = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfc_day, "field 'fabuZdyfcDay'", TextView.class);
    target.fabuZdyfcHours = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfc_hours, "field 'fabuZdyfcHours'", TextView.class);
    target.fabuZdyfcrl = Utils.findRequiredViewAsType(source, R.id.fabu_zdyfcrl, "field 'fabuZdyfcrl'", AutoRelativeLayout.class);
    // The field name mPhotosSnpl does not follow the id snpl_moment_add_photos, so a search by id
    // will not find the matching field name here.
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    // These two clickable views are bound after the plain lookups, but each still gets the same
    // forwarding listener and stored copy as the earlier five.
    view = Utils.findRequiredView(source, R.id.fabu_zdyjbxxx, "field 'fabuZdyjbxxx' and method 'onViewClicked'");
    target.fabuZdyjbxxx = Utils.castView(view, R.id.fabu_zdyjbxxx, "field 'fabuZdyjbxxx'", ImageView.class);
    fabuZdyjbxxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_zdyfcxxx, "field 'fabuZdyfcxxx' and method 'onViewClicked'");
    target.fabuZdyfcxxx = Utils.castView(view, R.id.fabu_zdyfcxxx, "field 'fabuZdyfcxxx'", ImageView.class);
    fabuZdyfcxxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.snplMomentrl = Utils.findRequiredViewAsType(source, R.id.snpl_momentrl, "field 'snplMomentrl'", AutoRelativeLayout.class);
    target.fabuHuatiimg = Utils.findRequiredViewAsType(source, R.id.fabu_huatiimg, "field 'fabuHuatiimg'", ImageView.class);
    target.fabuiHuatitv = Utils.findRequiredViewAsType(source, R.id.fabui_huatitv, "field 'fabuiHuatitv'", TextView.class);
    target.fabuiHuatirv = Utils.findRequiredViewAsType(source, R.id.fabui_huatirv, "field 'fabuiHuatirv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a repeated call finds
    // null and throws instead of clearing twice.
    DongTaiFbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared again, so the activity no longer holds views
    // of a layout that is being torn down; any later use of these fields will then hit null.
    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.fabuEdt = null;
    target.fabuMplImageList2 = null;
    target.fabuMplImageList3 = null;
    target.fabuAddressimg = null;
    target.fabuiAddresstv = null;
    target.fabuZdyjbimg = null;
    target.fabuZdyjbname = null;
    target.fabuZdyjbtv = null;
    target.fabuZdyjbbiaoqian = null;
    target.fabuZdyjbbiaoqianrv = null;
    target.fabuZdyjbperson = null;
    target.fabuZdyjbcontent = null;
    target.fabuZdyjbrl = null;
    target.fabuZdyfcXinshou2 = null;
    target.fabuZdyfcimg = null;
    target.fabuZdyfctv = null;
    target.fabuZdyfcperson = null;
    target.fabuZdyfcrv = null;
    target.fabuZdyfcsonnum = null;
    target.fabuZdyfcdianpuname = null;
    target.fabuZdyfcDay = null;
    target.fabuZdyfcHours = null;
    target.fabuZdyfcrl = null;
    target.mPhotosSnpl = null;
    target.fabuZdyjbxxx = null;
    target.fabuZdyfcxxx = null;
    target.snplMomentrl = null;
    target.fabuHuatiimg = null;
    target.fabuiHuatitv = null;
    target.fabuiHuatirv = null;

    // Each anonymous listener captured the activity, so removing it stops the views from keeping
    // the activity reachable. Calling unbind twice never reaches this point, because the state
    // check above throws first.
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    titleTv2View.setOnClickListener(null);
    titleTv2View = null;
    fabuMplImageList2View.setOnClickListener(null);
    fabuMplImageList2View = null;
    fabuMplImageList3View.setOnClickListener(null);
    fabuMplImageList3View = null;
    fabuiAddresstvView.setOnClickListener(null);
    fabuiAddresstvView = null;
    fabuZdyjbxxxView.setOnClickListener(null);
    fabuZdyjbxxxView = null;
    fabuZdyfcxxxView.setOnClickListener(null);
    fabuZdyfcxxxView = null;
  }
}
