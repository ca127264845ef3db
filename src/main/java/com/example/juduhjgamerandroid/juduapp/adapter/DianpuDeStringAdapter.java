/*
 * Renders a list of named options. Items with isXz set get the highlight text colour and a visible
 * underline view; the others get the default colour and the underline is removed. Both branches
 * set both colour and visibility, so a recycled row never keeps the look of a previous item.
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
import com.example.juduhjgamerandroid.juduapp.bean.MoredpppBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DianpuDeStringAdapter extends BaseQuickAdapter<MoredpppBean.TdataBean, BaseViewHolder> {

    public DianpuDeStringAdapter(@LayoutRes int layoutResId, @Nullable List<MoredpppBean.TdataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoredpppBean.TdataBean item) {

        helper.setText(R.id.dpdetime_tv,item.getName());

        TextView tv=helper.getView(R.id.dpdetime_tv);
        TextView xian=helper.getView(R.id.dpdetime_xian);
        if (item.isXz()){
            tv.setTextColor(Color.parseColor(ColorString.color00B9FF));
            xian.setVisibility(View.VISIBLE);
        }else {
            tv.setTextColor(Color.parseColor(ColorString.color333333));
            xian.setVisibility(View.GONE);
        }

        // The whole row container is registered, so a tap anywhere in the row reaches the
        // adapter's child-click listener with that row's position, not only a tap on the text.
        helper.addOnClickListener(R.id.dpdetime_rl);
    }
}
