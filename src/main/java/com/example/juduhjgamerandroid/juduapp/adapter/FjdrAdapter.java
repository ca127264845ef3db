/*
 * Binds rows of nearby users, each with avatar, gender icon, city, nickname, age, distance and a
 * badge shown while getPinCheStatus is non-zero. Below these, a row shows either a strip of up to
 * four interest tags or a line naming the last game played. A badge shows a colour, background and
 * icon chosen by the top game level. Tapping the row opens another user's profile and tapping the
 * last-game line opens that game's details; both listeners capture the bound item, which is why it
 * is final.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.DtfjdrBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FjdrAdapter extends BaseQuickAdapter<DtfjdrBean.TDataBean.RowDataBean,BaseViewHolder>{

    public FjdrAdapter(@LayoutRes int layoutResId, @Nullable List<DtfjdrBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * AutoUtils scales each inflated row once, as its holder is created, before any bind.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DtfjdrBean.TDataBean.RowDataBean item) {

        RelativeLayout all=holder.getView(R.id.fjdritem_all);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is turned into a String to compare with the stored current user id,
                // so tapping one's own row does nothing; any other id opens OtherPersonActivity
                // with that id as the 'uid' extra.
                if (!String.valueOf(item.getGUserId()).equals(MyApplication.getInstance().getuId())){
                    Intent intent=new Intent(mContext, OtherPersonActivity.class);
                    intent.putExtra("uid",item.getGUserId());
                    mContext.startActivity(intent);
                }
            }
        });

        ImageView head=holder.getView(R.id.fjdritem_headimg);
        ImageView sex=holder.getView(R.id.fjdritem_sex);

        head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        sex.setScaleType(ImageView.ScaleType.CENTER_CROP);

        holder.setText(R.id.fjdritem_address,item.getRegCity());

        Glide.with(mContext)
                .load(item.getMainPic())
                .into(head);

        // Gender 1 loads the male icon and gender 2 the female icon; any other value leaves the
        // sex view untouched.
        if (item.getGender()==1){
            Glide.with(mContext)
                    .load(R.drawable.sex_man)
                    .into(sex);
        }else if (item.getGender()==2){
            Glide.with(mContext)
                    .load(R.drawable.sex_woman)
                    .into(sex);
        }

        holder.setText(R.id.fjdritem_name,item.getNickName());
        holder.setText(R.id.fjdritem_age,item.getAge()+"岁");


        // A status of 0 hides the badge and every other value shows it; both branches set
        // visibility, so recycled rows stay correct.
        if (item.getPinCheStatus()==0){
            holder.getView(R.id.fjdritem_pcz).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.fjdritem_pcz).setVisibility(View.VISIBLE);
        }

        // Distances strictly above 1000 go through DoubleArith.div with 1000.0 and 1 and get a km
        // suffix. A distance of 1000 or less prints raw metres, so 800 reads 800m.
        if (item.getDistanceM() > 1000) {
            holder.setText(R.id.fjdritem_juli, DoubleArith.div(item.getDistanceM(), 1000.0, 1) + "km");
        } else {
            holder.setText(R.id.fjdritem_juli, item.getDistanceM() + "m");
        }

        // Each bind sets a fresh horizontal layout manager and tag adapter on the nested list, so
        // the strip always reflects the current item.
        RecyclerView rv=holder.getView(R.id.fjdritem_rv);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        HomepageAdapter3_2 homepageAdapter3_2;

        // subList(0,4) keeps only the first four tags, so six tags show indexes 0 to 3; lists of
        // three or fewer are passed whole.
        if (item.getTagsList().size()>=4){
            homepageAdapter3_2=new HomepageAdapter3_2(R.layout.homepageitem3_3, item. getTagsList().subList(0,4),0);
        }else {
            homepageAdapter3_2=new HomepageAdapter3_2(R.layout.homepageitem3_3,item.getTagsList() , 0);
        }

        rv.setAdapter(homepageAdapter3_2);

        AutoLinearLayout wanguo=holder.getView(R.id.fjdritem_wanguorl);
        // When a last game name is present, the tag strip is hidden and the last-game line is
        // shown with that name; tapping it opens DetailsJubenActivity with the last game id as
        // 'gameid'. With no name, the tag strip shows and the line is hidden.
        if (!IsEmpty.isEmpty(item.getLastGameName())){
            rv.setVisibility(View.GONE);
            wanguo.setVisibility(View.VISIBLE);
            holder.setText(R.id.fjdritem_wanguotv,item.getLastGameName());
            wanguo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, DetailsJubenActivity.class);
                    intent.putExtra("gameid",item.getLastGameId());
                    mContext.startActivity(intent);
                }
            });
        }else {
            rv.setVisibility(View.VISIBLE);
            wanguo.setVisibility(View.GONE);
        }

        // Levels 1 to 5 each pick their own text colour, background and icon, and show the top
        // game type as the text. Level 0 uses a fixed label instead. A level outside 0 to 5
        // matches no case and changes none of these views.
        switch (item.getTopGameLevel()){
            case 0:
                holder.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.color333333));
                holder.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji0);
                holder.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz0);
                holder.setText(R.id.fjdritem_biaoqian,"萌新");
                break;
            case 1:
                holder.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor1));
                holder.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji1);
                holder.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz1);
                holder.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 2:
                holder.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor2));
                holder.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji2);
                holder.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz2);
                holder.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 3:
                holder.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor3));
                holder.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji3);
                holder.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz3);
                holder.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 4:
                holder.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor4));
                holder.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji4);
                holder.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz4);
                holder.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 5:
                holder.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor5));
                holder.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji5);
                holder.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz5);
                holder.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
        }
    }
}
