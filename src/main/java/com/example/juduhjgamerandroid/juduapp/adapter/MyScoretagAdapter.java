/*
 * Styles a player's score tags by game level, picking a text colour, a background drawable and an
 * icon for each level from 0 to 5. Levels 1 to 5 show the tag's point type text. Level 0 shows a
 * fixed label in the plain color333333 instead.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyScoretagAdapter extends BaseQuickAdapter<MyBean.TDataBean.ScoreTagBean, BaseViewHolder> {
    private Intent intent;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Rescales the inflated tag row with AutoUtils before the holder is built, as the other
        // adapters here do.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    public MyScoretagAdapter(@LayoutRes int layoutResId, @Nullable List<MyBean.TDataBean.ScoreTagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBean.TDataBean.ScoreTagBean item) {
        // Each case sets the same three views, so a recycled row is fully restyled; a level
        // outside 0 to 5 matches no case and leaves those views as they were.
        switch (item.getGameLevel()){
            case 5:
                // Level numbers line up with resource suffixes: level 5 uses tabcolor5,
                // biaoqianall_dengji5 and biaoqianz5, and levels 4 to 1 follow the same pattern
                // with their own digit. Color.parseColor throws IllegalArgumentException if a
                // ColorString value is not a valid colour string.
                helper.setTextColor(R.id.fjdritem_biaoqian  ,Color.parseColor(ColorString.tabcolor5));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl,R.drawable.biaoqianall_dengji5);
                helper.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz5);
                helper.setText(R.id.fjdritem_biaoqian,item.getPointType());

                break;
            case 4:
                helper.setTextColor(R.id.fjdritem_biaoqian  ,Color.parseColor(ColorString.tabcolor4));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl,R.drawable.biaoqianall_dengji4);
                helper.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz4);
                helper.setText(R.id.fjdritem_biaoqian,item.getPointType());

                break;
            case 3:
                helper.setTextColor(R.id.fjdritem_biaoqian  ,Color.parseColor(ColorString.tabcolor3));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl,R.drawable.biaoqianall_dengji3);
                helper.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz3);
                helper.setText(R.id.fjdritem_biaoqian,item.getPointType());

                break;
            case 2:
                helper.setTextColor(R.id.fjdritem_biaoqian  ,Color.parseColor(ColorString.tabcolor2));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl,R.drawable.biaoqianall_dengji2);
                helper.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz2);
                helper.setText(R.id.fjdritem_biaoqian,item.getPointType());

                break;
            case 1:
                helper.setTextColor(R.id.fjdritem_biaoqian  ,Color.parseColor(ColorString.tabcolor1));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl,R.drawable.biaoqianall_dengji1);
                helper.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz1);
                helper.setText(R.id.fjdritem_biaoqian,item.getPointType());

                break;
            case 0:
                // Level 0 has no tabcolor entry, so it reuses the plain text colour and replaces
                // the point type with a fixed label; the tag's own text is never shown at this
                // level.
                helper.setTextColor(R.id.fjdritem_biaoqian  ,Color.parseColor(ColorString.color333333));
                helper.setBackgroundRes(R.id.fjdritem_biaoqianrl,R.drawable.biaoqianall_dengji0);
                helper.setImageResource(R.id.fjdritem_biaoqianimg,R.drawable.biaoqianz0);
                helper.setText(R.id.fjdritem_biaoqian,"萌新");
                break;
        }

    }
}
