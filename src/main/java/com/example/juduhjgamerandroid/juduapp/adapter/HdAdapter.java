/*
 * Binds each notification row for one of three kinds, chosen once per adapter by the constructor's
 * tag: 0 for likes, 1 for replies and comments, 2 for follows. Every row sets the time and loads
 * two pictures with Glide, one from the row item and one from the item's user data. The tag
 * branches then pick the title, the body text and the click handlers. Those handlers open either
 * the other user's page, with their id under "uid", or the post details, with the content id under
 * "tdata".
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.HdBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDongtaiActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HdAdapter extends BaseQuickAdapter<HdBean.TDataBean.RowDataBean, BaseViewHolder> {
    /**
     * Fixed at construction. A value other than 0, 1 or 2 matches no branch in convert, so only
     * the time and the two pictures are bound.
     */
    private int tag=0;//赞      0
    //回复你、评论你  1
    //关注你  2
    public HdAdapter(@LayoutRes int layoutResId, @Nullable List<HdBean.TDataBean.RowDataBean> data,int tag) {
        super(layoutResId, data);
        this.tag=tag;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scales the inflated row to the screen once, when the holder is created, rather than on
        // every bind.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HdBean.TDataBean.RowDataBean item) {
        TextView textView=helper.getView(R.id.hditemtitle);
        helper.setText(R.id.hditemtime,item.getCreateTime());
        ImageView imgS=helper.getView(R.id.hditemimg);//他人
        final ImageView imgF=helper.getView(R.id.hditemimg2);//自己

        imgS.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgF.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // imgF takes the picture on the item itself, while imgS takes the picture of the user in
        // getGUserData. getGUserData is dereferenced here for every tag, so a null value throws
        // NullPointerException.
        Glide.with(mContext).load(item.getMainPic()).into(imgF);
        Glide.with(mContext).load(item.getGUserData().getMainPic()).into(imgS);


        AutoRelativeLayout rlall=helper.getView(R.id.hditemallrl);

        if (tag==1){
            textView.setVisibility(View.VISIBLE);
            // Top type 4 gives the "replied to you" title; every other top type gives "commented
            // on you". Both are prefixed with the user's nickname.
            if (item.getTopType()==4){
                textView.setText(item.getGUserData().getNickName()+"回复了你");
            }else {
                textView.setText(item.getGUserData().getNickName()+"评论了你");
            }
            // Only this branch puts the item's content in the body view; the other tags fill the
            // same view with a sentence built from the nickname.
            helper.setText(R.id.hditemtv,item.getContent());

            // Tapping the avatar opens the other user's page, while tapping the rest of the row
            // opens the post by its content id.
            imgS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, OtherPersonActivity.class);
                    intent.putExtra("uid",item.getGUserId());
                    mContext.startActivity(intent);
                }
            });
            rlall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, DetailsDongtaiActivity.class);
                    intent.putExtra("tdata",item.getContentId());
                    mContext.startActivity(intent);
                }
            });
        }else if(tag==0) {
            // The title is hidden because the body line alone says who liked the post; the avatar
            // and row clicks match those of tag 1.
            textView.setVisibility(View.GONE);
            helper.setText(R.id.hditemtv, item.getGUserData().getNickName() + "赞了你的动态");
            imgS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OtherPersonActivity.class);
                    intent.putExtra("uid", item.getGUserId());
                    mContext.startActivity(intent);
                }
            });
            rlall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailsDongtaiActivity.class);
                    intent.putExtra("tdata",item.getContentId());
                    mContext.startActivity(intent);
                }
            });
        }else if(tag==2){
            // Follow rows get no avatar click here; the row click, if any, comes from the check
            // below.
            textView.setVisibility(View.GONE);
            helper.setText(R.id.hditemtv,item.getGUserData().getNickName()+" 关注了你");
        }
        // Runs after the tag branches; for tag 2 rows from other users this sets the row click
        // to open that user's page. The uid is compared as a string, so the id is
        // converted with String.valueOf first.
        if (tag==2&&!MyApplication.getInstance().getuId().equals(String.valueOf(item.getGUserId()))){
            rlall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext,OtherPersonActivity.class);
                    intent.putExtra("uid",item.getGUserId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
