/*
 * Binds the views of a DetailsPinglunActivity layout to that activity's fields by id and sends
 * clicks on the title_finishimg image to its onViewClicked method. The constructor looks up each
 * required view under a root, casts it to the field type and assigns it. Only the title_finishimg
 * view gets a listener and a private reference for later cleanup. unbind nulls every bound field
 * on the activity, then detaches that one listener. Construction must precede any use of the
 * fields, and unbind is allowed only once.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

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

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.utils.StarRatingView;
import com.zhy.autolayout.AutoRelativeLayout;

public class DetailsPinglunActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which makes a repeat unbind throw.
   */
  private DetailsPinglunActivity target;

  /**
   * Holds the title_finishimg view solely so unbind can take its click listener off.
   */
  private View view7f080298;

  /**
   * Uses the window's decor view as the search root, so the layout must already be in the activity
   * window or the first lookup fails.
   */
  @UiThread
  public DetailsPinglunActivity_ViewBinding(DetailsPinglunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsPinglunActivity_ViewBinding(final DetailsPinglunActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so it can be cast into the field, stored for unbind and given a
    // listener. A missing id or wrong class makes Butter Knife's Utils throw IllegalStateException
    // naming the quoted field.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view7f080298 = view;
    // Debounced, so a rapid repeat tap while a previous debounced click is pending is ignored
    // rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler here, so each is found and cast in one call and
    // not kept locally.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.detailsplTvnum = Utils.findRequiredViewAsType(source, R.id.detailspl_tvnum, "field 'detailsplTvnum'", TextView.class);
    target.detailsplImg = Utils.findRequiredViewAsType(source, R.id.detailspl_img, "field 'detailsplImg'", ImageView.class);
    target.detailsplTitle = Utils.findRequiredViewAsType(source, R.id.detailspl_title, "field 'detailsplTitle'", TextView.class);
    target.detailsplZuozhe = Utils.findRequiredViewAsType(source, R.id.detailspl_zuozhe, "field 'detailsplZuozhe'", TextView.class);
    target.detailsplContent = Utils.findRequiredViewAsType(source, R.id.detailspl_content, "field 'detailsplContent'", TextView.class);
    target.detailsplWyxian = Utils.findRequiredViewAsType(source, R.id.detailspl_wyxian, "field 'detailsplWyxian'", TextView.class);
    target.detailsplWytv = Utils.findRequiredViewAsType(source, R.id.detailspl_wytv, "field 'detailsplWytv'", TextView.class);
    target.detailsplStar1 = Utils.findRequiredViewAsType(source, R.id.detailspl_star1, "field 'detailsplStar1'", StarRatingView.class);
    target.detailsplWyrl = Utils.findRequiredViewAsType(source, R.id.detailspl_wyrl, "field 'detailsplWyrl'", AutoRelativeLayout.class);
    target.detailsplWyimgedt = Utils.findRequiredViewAsType(source, R.id.detailspl_wyimgedt, "field 'detailsplWyimgedt'", ImageView.class);
    target.detailsplEdt1 = Utils.findRequiredViewAsType(source, R.id.detailspl_edt1, "field 'detailsplEdt1'", EditText.class);
    target.detailsplZshu = Utils.findRequiredViewAsType(source, R.id.detailspl_zshu, "field 'detailsplZshu'", TextView.class);
    target.detailsplWyrl2 = Utils.findRequiredViewAsType(source, R.id.detailspl_wyrl2, "field 'detailsplWyrl2'", AutoRelativeLayout.class);
    target.detailsplWytv2 = Utils.findRequiredViewAsType(source, R.id.detailspl_wytv2, "field 'detailsplWytv2'", TextView.class);
    target.detailsplPftv = Utils.findRequiredViewAsType(source, R.id.detailspl_pftv, "field 'detailsplPftv'", TextView.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebar_rl, "field 'titlebarRl'", AutoRelativeLayout.class);
    // The field name mPhotosSnpl differs from its id detailspinglun_add_photos. The description
    // string uses the field name, so a lookup error points at the activity field.
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.detailspinglun_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    target.detailsplHuatiimg = Utils.findRequiredViewAsType(source, R.id.detailspl_huatiimg, "field 'detailsplHuatiimg'", ImageView.class);
    target.detailsplHuatirv = Utils.findRequiredViewAsType(source, R.id.detailspl_huatirv, "field 'detailsplHuatirv'", RecyclerView.class);
    target.detailsplPerson = Utils.findRequiredViewAsType(source, R.id.detailspl_person, "field 'detailsplPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsPinglunActivity target = this.target;
    // Guards against a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.detailsplTvnum = null;
    target.detailsplImg = null;
    target.detailsplTitle = null;
    target.detailsplZuozhe = null;
    target.detailsplContent = null;
    target.detailsplWyxian = null;
    target.detailsplWytv = null;
    target.detailsplStar1 = null;
    target.detailsplWyrl = null;
    target.detailsplWyimgedt = null;
    target.detailsplEdt1 = null;
    target.detailsplZshu = null;
    target.detailsplWyrl2 = null;
    target.detailsplWytv2 = null;
    target.detailsplPftv = null;
    target.titlebarRl = null;
    target.mPhotosSnpl = null;
    target.detailsplHuatiimg = null;
    target.detailsplHuatirv = null;
    target.detailsplPerson = null;

    // Only title_finishimg received a listener, so it is the only one detached.
    view7f080298.setOnClickListener(null);
    view7f080298 = null;
  }
}
