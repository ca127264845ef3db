/*
 * Binds group members to rows that show an avatar, a gender icon, a nickname and a marker for
 * member type 1. Tapping a row opens OtherPersonActivity with that member's user id. It does
 * nothing when the id equals the current user's id, which MyApplication holds as a String.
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
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MsgMoreAdapter extends BaseQuickAdapter<Message1Bean.TDataBean, BaseViewHolder> {
    private Intent intent;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    public MsgMoreAdapter(@LayoutRes int layoutResId, @Nullable List<Message1Bean.TDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Message1Bean.TDataBean item) {
        ImageView imageView=helper.getView(R.id.morechatitemimg);

        // Glide loads the avatar URL asynchronously into the row's image view, using the adapter's
        // context.
        Glide.with(mContext).load(item.getMainPic()).into(imageView);
        ImageView imageView1=helper.getView(R.id.morechatitemseximg);
        // Only gender 1 and 2 pick an icon; any other value sets nothing, so the icon view keeps
        // whatever it showed before.
        if(item.getGender()==1){
            imageView1.setImageResource(R.drawable.sex_man);
        }else if(item.getGender()==2){
            imageView1.setImageResource(R.drawable.sex_woman);
        }
        helper.setText(R.id.morechatitemtv,item.getNickName());
        helper.addOnClickListener(R.id.morechatitem_rl);


        AutoRelativeLayout relativeLayout1=helper.getView(R.id.morechatitem_rl);
        relativeLayout1.setOnClickListener(new View.OnClickListener() {     //点击头像时，查看对应用户信息
            @Override
            public void onClick(View view) {
                // The member id is turned into a String before the equals check because the stored
                // id is a String; for example id 42 matches a stored "42", and that tap is
                // ignored.
                if(!MyApplication.getInstance().getuId().equals(String.valueOf(item.getGUserId()))){  //不给自己点击
                    Intent intent =new Intent(mContext,OtherPersonActivity.class);
                    // The id goes in under the key "uid" with whatever type getGUserId returns, so
                    // the opened screen must read it with the matching getter.
                    intent.putExtra("uid",item.getGUserId());
                    mContext.startActivity(intent);
                }
            }
        });

        ImageView image=helper.getView(R.id.morechatitem_dzimg);
        // Shows the marker only for the leader and hides it otherwise, so a recycled row does not
        // keep the marker from an earlier member.
        if(item.getGroupMemberType()==1){
            image.setVisibility(View.VISIBLE);
        }else{
            image.setVisibility(View.GONE);
        }


    }
}
