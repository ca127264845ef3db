/*
 * Shows topic tags, each prefixed with '#', as chips styled by the item's isType flag. When isType
 * is set, the chip gets a filled blue background with white text; otherwise it gets an outlined
 * background with blue text. Both branches set background and colour, so a recycled chip never
 * keeps a stale state. The chip text view is registered for child clicks, so the owning screen
 * receives the tapped position.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.WeiTagBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FabuHuatiAdapter extends BaseQuickAdapter<WeiTagBean.TDataBean.RowDataBean, BaseViewHolder> {

    private int type=0;

    public FabuHuatiAdapter(@LayoutRes int layoutResId, @Nullable List<WeiTagBean.TDataBean.RowDataBean> data,int pos) {
        super(layoutResId, data);
        type=pos;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WeiTagBean.TDataBean.RowDataBean item) {

        TextView tv= helper.getView(R.id.fabuhuatiitem_tv);
        tv.setText("#"+item.getTagContent());

        if (item.isType()){
            tv.setBackgroundResource(R.drawable.yuanjiao40blue);
            tv.setTextColor(Color.parseColor(ColorString.baise));
        }else {
            tv.setBackgroundResource(R.drawable.yuanjiaobk24px_blue);
            tv.setTextColor(Color.parseColor(ColorString.color00B9FF));
        }

        switch (type){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
        // Registered after styling, so a tap on the chip reaches the adapter's child-click
        // listener with this row's position.
        helper.addOnClickListener(R.id.fabuhuatiitem_tv);

    }

}
