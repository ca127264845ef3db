/*
 * Binds one team member per row: a marker shown for member type 1, a round avatar loaded with
 * Glide, a gender icon and a level badge. The badge's text color, background, icon and text all
 * come from the member's top game level, 0 through 5. Level 0 shows a fixed beginner label, while
 * higher levels show the member's top game type.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 组队的休闲/电竞
 */
public class HomepageAdapter3_3 extends BaseQuickAdapter<CarBean.TDataBean.RowDataBean.MerbersBean, BaseViewHolder> {
    private Intent intent;

    public HomepageAdapter3_3(@LayoutRes int layoutResId, @Nullable List<CarBean.TDataBean.RowDataBean.MerbersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }


    @Override
    protected void convert(BaseViewHolder helper, CarBean.TDataBean.RowDataBean.MerbersBean item) {
        ImageView imageView =helper.getView(R.id.homepageitem32_dzimg);
        // The marker is shown only for a member whose type is 1 and hidden for any other member.
        if (item.getGroupMemberType()==1){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
        // The avatar and gender views are both center-cropped, so pictures of any shape fill their
        // bounds.
        CircleImageView imgall=helper.getView(R.id.homepageitem32_img);
        ImageView imgsex=helper.getView(R.id.homepageitem32_sex);
        imgall.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgsex.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Gender 1 shows the male icon and 2 the female icon. Any other value sets no icon, so the
        // view keeps the image it already had.
        if (item.getGender()==1){
            imgsex.setImageResource(R.drawable.sex_man);
        }else if (item.getGender()==2){
            imgsex.setImageResource(R.drawable.sex_woman);
        }

        // The avatar is a CircleImageView, which clips the center-cropped picture to a circle.
        Glide.with(mContext).load(item.getMainPic()).into(imgall);
        // Each level case sets all four badge parts together, so a recycled row shows nothing left
        // over from a member of another level in range. A level outside 0 to 5 matches no case and
        // sets none of them.
        switch (item.getTopGameLevel()) {
            case 0:
                // Level 0 uses the dark text color and the level 0 background and icon, and shows
                // the fixed text 萌新 instead of the game type.
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.color333333));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji0);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz0);
                helper.setText(R.id.fjdritem_biaoqian,"萌新");
                break;
            case 1:
                // Levels 1 to 5 each use the tabcolor, background and icon numbered like the
                // level, and all show getTopGameType. For example, level 3 uses tabcolor3,
                // biaoqianall_dengji3 and biaoqianz3.
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor1));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji1);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz1);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 2:
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor2));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji2);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz2);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());

                break;
            case 3:
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor3));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji3);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz3);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 4:
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor4));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji4);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz4);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
            case 5:
                helper.setTextColor(R.id.fjdritem_biaoqian, Color.parseColor(ColorString.tabcolor5));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl, R.drawable.biaoqianall_dengji5);
                helper.setImageResource(R.id.fjdritem_biaoqianimg, R.drawable.biaoqianz5);
                helper.setText(R.id.fjdritem_biaoqian,item.getTopGameType());
                break;
        }
    }
}
