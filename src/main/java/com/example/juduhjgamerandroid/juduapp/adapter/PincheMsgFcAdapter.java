/*
 * Shows the avatars of a carpool group's members, loading each picture with Glide into a circular
 * image view that is cropped to fill. The row at position 0 gets its container's margins set to
 * zero. All later rows keep the margins from the layout file.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PincheMsgFcAdapter extends BaseQuickAdapter<CarBean.TDataBean.RowDataBean.MerbersBean, BaseViewHolder> {
    private Intent intent;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    public PincheMsgFcAdapter(@LayoutRes int layoutResId, @Nullable List<CarBean.TDataBean.RowDataBean.MerbersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean.TDataBean.RowDataBean.MerbersBean item) {

        // getAdapterPosition is the holder's current position in the RecyclerView, so only the
        // first row takes this branch.
        if(helper.getAdapterPosition()==0){
            AutoRelativeLayout relativeLayout=helper.getView(R.id.pingchemsgfcitem_djrl);
            setMargins(relativeLayout,0,0,0,0);
        }





        CircleImageView imageView=(CircleImageView)helper.getView(R.id.pingchemsgfcitem_img);
        // CENTER_CROP scales the picture until it fills the circle and crops the overflow, so no
        // gaps are left around the avatar.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(mContext).load(item.getMainPic()).into(imageView);

    }
    /**
     * Takes margins in pixels and changes them only when the view's layout params are
     * MarginLayoutParams; otherwise it does nothing. requestLayout makes the new margins apply on
     * the next layout pass.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
