/*
 * Fills each team member row with the role badge, avatar, gender icon, name, age, city, credit
 * score, distance and top rank badge. It also shows either a short tag list or the last played
 * game. A tap on the row opens another user's profile unless the row belongs to the signed-in
 * user. A tap on the last-game strip opens that game's details. Most views are reassigned from the
 * item on each bind, so recycled rows take no state from earlier members, except in the cases
 * noted below.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.GuTeamDetailsBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 车队成员适配器
 */
public class CheduiAdapter extends BaseQuickAdapter<GuTeamDetailsBean.TDataBean.MerbersBean, BaseViewHolder> {
    public CheduiAdapter(@LayoutRes int layoutResId, @Nullable List<GuTeamDetailsBean.TDataBean.MerbersBean> data) {
        super(layoutResId, data);
    }

    //条目布局需要按自适应布局缩放
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuTeamDetailsBean.TDataBean.MerbersBean item) {
        ImageView dzImg = helper.getView(R.id.fjdritem_dzimg);
        // The badge is hidden by default and the checks below reveal it. When both type values are
        // 1, the second image wins because it is set last.
        dzImg.setVisibility(View.GONE);
        if (item.getGroupMemberType()==1){
            dzImg.setVisibility(View.VISIBLE);
            dzImg.setImageResource(R.drawable.team_duiz);
        }
        if (item.getUType()==1){
            dzImg.setVisibility(View.VISIBLE);
            dzImg.setImageResource(R.drawable.fjdrsjimg);
        }
        //条目详细
        RelativeLayout relativeLayout = helper.getView(R.id.fjdritem_all);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member id is turned into a String to compare with the stored user id. When
                // they are equal the tap does nothing, so one's own row opens no profile.
                if (!String.valueOf(item.getGUserId()).equals(MyApplication.getInstance().getuId())) {
                    //他人
                    Intent intent = new Intent(mContext, OtherPersonActivity.class);
                    intent.putExtra("uid", item.getGUserId());
                    mContext.startActivity(intent);
                }
            }
        });
        ImageView headImg = helper.getView(R.id.fjdritem_headimg);
        ImageView sexImg = helper.getView(R.id.fjdritem_sex);
        // CENTER_CROP fills the image bounds, cropping avatars with other aspect ratios instead of
        // letterboxing them.
        headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        sexImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        helper.setText(R.id.fjdritem_address, item.getRegCity());
        //头像
        Glide.with(mContext).load(item.getMainPic()).into(headImg);
        //性别
        if (item.getGender() ==1) {
            Glide.with(mContext).load(R.drawable.sex_man).into(sexImg);
        } else if (item.getGender() ==2) {
            Glide.with(mContext).load(R.drawable.sex_woman).into(sexImg);
        }
        helper.setText(R.id.fjdritem_name, item.getNickName());
        helper.setText(R.id.fjdritem_age, item.getAge() + "岁");
        if (item.getPinCheStatus() ==0) {
            helper.getView(R.id.fjdritem_pcz).setVisibility(View.GONE);
        }else {
            //拼车中
            helper.getView(R.id.fjdritem_pcz).setVisibility(View.VISIBLE);
        }
        //拼车中先屏蔽
        helper.getView(R.id.fjdritem_pcz).setVisibility(View.GONE);
        TextView xintv = helper.getView(R.id.fjdritem_xinyu);
        xintv.setVisibility(View.VISIBLE);
        xintv.setText("信誉分" + item.getXinYuScore());
        // The test is strict: exactly 1000 shows as "1000m", while 1500 goes through div(1500,
        // 1000.0, 1) and is shown with a km suffix.
        if (item.getDistanceM() > 1000){
            //当距离大于1000米时显示公里 否则显示米
            helper.setText(R.id.fjdritem_juli, DoubleArith.div(item.getDistanceM(), 1000.0, 1) + "km");
        }else {
            helper.setText(R.id.fjdritem_juli, item.getDistanceM() + "m");
        }
        RecyclerView recyclerView = helper.getView(R.id.fjdritem_rv);
        // A new horizontal layout manager and adapter are built on every bind, because one layout
        // manager cannot be attached to more than one RecyclerView.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        HomepageAdapter3_2 homepageAdapter3_2;
        // At most four tags are shown. A list of 6 passes subList(0, 4), a view over the first
        // four entries, while a list of 3 is passed whole. A null tag list would throw here.
        if (item.getTagsList().size() >= 4) {
            homepageAdapter3_2 = new HomepageAdapter3_2(R.layout.homepageitem3_3, item.getTagsList().subList(0, 4),0);
        } else {
            homepageAdapter3_2 = new HomepageAdapter3_2(R.layout.homepageitem3_3, item.getTagsList(),0);
        }
        recyclerView.setAdapter(homepageAdapter3_2);
        final AutoLinearLayout wanguo_rl = helper.getView(R.id.fjdritem_wanguorl);
        // A known last game replaces the tag strip. The click listener is attached only in this
        // branch, and in the other branch the strip is hidden, so a listener left from an earlier
        // member cannot be tapped.
        if (!IsEmpty.isEmpty(item.getLastGameName())) {
            recyclerView.setVisibility(View.GONE);
            wanguo_rl.setVisibility(View.VISIBLE);
            helper.setText(R.id.fjdritem_wanguotv, item.getLastGameName());

            wanguo_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailsJubenActivity.class);
                    intent.putExtra("gameid", item.getLastGameId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            wanguo_rl.setVisibility(View.GONE);
        }
        // Levels 0 to 5 each set colour, background, icon and text together, and level 0 uses a
        // fixed label instead of the item's game type. Any other level matches no case and leaves
        // the badge as it was last bound.
        switch (item.getTopGameLevel()) {
            case 0://根据段位确定背景
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.color333333));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji0);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz0);
                helper.setText(R.id.fjdritem_biaoqian,"萌新");
                break;
            case 1://根据段位确定背景
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor1));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji1);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz1);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 2://根据段位确定背景
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor2));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji2);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz2);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 3://根据段位确定背景
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor3));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji3);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz3);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 4://根据段位确定背景
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor4));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji4);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz4);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 5://根据段位确定背景
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor5));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji5);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz5);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
        }

    }
}
