/*
 * Shows member avatars in a horizontal row for a GUTeam card, loading each member's main picture
 * with Glide into a center-cropped circle view. The item at position 0 has all margins of its
 * container set to zero so the row starts flush, and AutoUtils scales each item once when it is
 * inflated.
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
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WeiContentFcAdapter extends BaseQuickAdapter<WeiContentBean.TDataBean.RowDataBean.GUTeamBean.MerbersBean,BaseViewHolder> {
    private Intent intent;
    public WeiContentFcAdapter(@LayoutRes int layoutResId, @Nullable List<WeiContentBean.TDataBean.RowDataBean.GUTeamBean.MerbersBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }
    @Override
    protected void convert(BaseViewHolder helper, WeiContentBean.TDataBean.RowDataBean.GUTeamBean.MerbersBean item) {
        // Only position 0 has its margins zeroed; other positions keep the margins set in the item
        // layout.
        if (helper.getAdapterPosition()==0){
            AutoRelativeLayout djrl=helper.getView(R.id.pingchemsgfcitem_djrl);
            setMargins(djrl,0,0,0,0);
        }
        /**
         * 拼车成员头像
         */
        CircleImageView pingchemsgfcitem_img=helper.getView(R.id.pingchemsgfcitem_img);
        pingchemsgfcitem_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(item.getMainPic()).into(pingchemsgfcitem_img);
    }
    /**
     * Changes the margins only when the view's layout params support them, then requests a new
     * layout so the change takes effect; with any other params it does nothing.
     */
    public void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

}
