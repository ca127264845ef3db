/*
 * Shows each member entry of the user's message list as a round avatar and a title. The avatar is
 * loaded with Glide from the item's main picture, and the title is the item's nickname.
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
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的消息的adapter
 */
public class MessageAdapter extends BaseQuickAdapter<Message1Bean.TDataBean, BaseViewHolder> {
    private Intent intent;

    public MessageAdapter(@LayoutRes int layoutResId, @Nullable List<Message1Bean.TDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message1Bean.TDataBean item) {
        item.getGender();
        item.getGUserId();
        item.getGUTeamId();
        item.getImUid();
        // Only the main picture and the nickname reach the views.
        String img=item.getMainPic();
        String title=item.getNickName();
        CircleImageView imgall=helper.getView(R.id.msgitem_img);
        // Center crop fills the circular avatar without stretching pictures that are not square.
        imgall.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The Glide request is tied to mContext, the adapter's context.
        Glide.with(mContext).load(img).into(imgall);
        helper.setText(R.id.msgitem_tv,title);
        // A member entry carries no time, so the time field is left blank.
        helper.setText(R.id.msgitem_time,"");
    }
}
