/*
 * Binds rated comment rows, showing the author or an anonymous label, a like icon, the time, the
 * score as text and as stars, and the comment text. The like icon is registered for the owner's
 * item-child listener; no request is made here.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.DetailsPlBean;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.RatingBars;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DetailsplAdapter extends BaseQuickAdapter<DetailsPlBean.TDataBean.RowDataBean, BaseViewHolder> {

    private Intent intent;

    public DetailsplAdapter(@LayoutRes int layoutResId, @Nullable List<DetailsPlBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DetailsPlBean.TDataBean.RowDataBean item) {
        // An anonymous row clears the avatar and gender views, so a recycled view does not
        // show the previous user's picture.
        if (IsEmpty.isEmpty(item.getGUser())) {
            helper.setText(R.id.detpitemname, "匿名");
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.detplitem_img));
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.detplitem_sex));
        } else {
            helper.setText(R.id.detpitemname, item.getGUser().getNickName());

            ImageView imgh = helper.getView(R.id.detplitem_img);
            ImageView imgx = helper.getView(R.id.detplitem_sex);


            Glide.with(mContext).load(item.getGUser().getMainPic()).into(imgh);

            // Gender 1 and 2 load the matching icon; any other value leaves the view as it was.
            if (item.getGUser().getGender() == 1) {
                Glide.with(mContext).load(R.drawable.sex_man).into(imgx);
            } else if (item.getGUser().getGender() == 2) {
                Glide.with(mContext).load(R.drawable.sex_woman).into(imgx);
            }
        }

        // The like state is shown as the background of the icon view, not as its image.
        if (item.isDianZan()) {
            helper.setBackgroundRes(R.id.detpitemdianzanimg, R.drawable.detailsjb_dianzan2);
        } else {
            helper.setBackgroundRes(R.id.detpitemdianzanimg, R.drawable.detailsjb_dianzan);
        }

        helper.setText(R.id.detpitemtime, item.getCreateTime());
        // Halves the score and rounds up, so 7 gives 3.5 and then 4 stars, 10 gives 5, and 0 gives
        // 0; the raw score is still shown as text with the "分" suffix.
        float star = (float) Math.ceil(item.getScore() / 2.0);
        ((RatingBars) helper.getView(R.id.detpitemstar1)).setStar(star);
        helper.setText(R.id.detpitemstar1tv, item.getScore() + "分");
        helper.setText(R.id.detplitem_content, item.getContent());
        helper.setText(R.id.detpitemdianzantv, item.getZanPoint() + "");


        // Taps on the like icon reach the item-child listener that the owner sets on this adapter.
        helper.addOnClickListener(R.id.detpitemdianzanimg);
    }
}
