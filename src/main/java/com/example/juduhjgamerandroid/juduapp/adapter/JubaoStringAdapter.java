/*
 * Shows each report reason's tag name as a pill that follows the item's selected flag. A selected
 * item gets a blue background with white text; any other gets a grey background with dark text.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 组队的举报
 */
public class JubaoStringAdapter extends BaseQuickAdapter<JubaoBiaoqianBean.TDataBean, BaseViewHolder> {

    public JubaoStringAdapter(@LayoutRes int layoutResId, @Nullable List<JubaoBiaoqianBean.TDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, JubaoBiaoqianBean.TDataBean item) {
        helper.setText(R.id.jubaoitempx_tv,item.getTagName());
        // Both branches set the background and the text color, so a recycled row always matches
        // the current item's flag rather than an earlier item's.
        if (item.isIsxuanzhong()){
            helper.setBackgroundRes(R.id.jubaoitempx_tv, R.drawable.yuanjiao40blue);
            helper.setTextColor(R.id.jubaoitempx_tv, Color.parseColor(ColorString.baise));
        }else {
            helper.setBackgroundRes(R.id.jubaoitempx_tv, R.drawable.yuanjiao48pxhuise);
            helper.setTextColor(R.id.jubaoitempx_tv, Color.parseColor(ColorString.color333333));
        }
        // Registers the label by id so its taps reach the adapter's child-click listener, where
        // the host can change the flag and refresh.
        helper.addOnClickListener(R.id.jubaoitempx_tv);
    }
}
