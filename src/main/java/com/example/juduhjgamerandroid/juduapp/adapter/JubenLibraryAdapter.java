/*
 * Shows each library row's display text as a tappable label that follows the item's tag flag. When
 * the flag is true it gets the yuanjiao40blue background with white text; when false, the
 * yuanjiao24pxbq background with color00B9FF text.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.LibraryBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 剧本的provice        city   type
 */
public class JubenLibraryAdapter extends BaseQuickAdapter<LibraryBean.TDataBean.RowDataBean, BaseViewHolder> {
    public JubenLibraryAdapter(@LayoutRes int layoutResId, @Nullable List<LibraryBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, LibraryBean.TDataBean.RowDataBean item) {
        helper.setText(R.id.jubenlibraryitem_tv,item.getDisplay());
        // Taps on the label reach the adapter's child-click listener by this view id.
        helper.addOnClickListener(R.id.jubenlibraryitem_tv);
        // Both branches set the background and the text color, so recycled rows never keep an
        // earlier item's style. For example, an item with isTag true followed by one with false
        // switches the label back to yuanjiao24pxbq.
        if (item.isTag()){
            helper.setBackgroundRes(R.id.jubenlibraryitem_tv, R.drawable.yuanjiao40blue);
            helper.setTextColor(R.id.jubenlibraryitem_tv, Color.parseColor(ColorString.baise));
        }else {
            helper.setBackgroundRes(R.id.jubenlibraryitem_tv, R.drawable.yuanjiao24pxbq);
            helper.setTextColor(R.id.jubenlibraryitem_tv, Color.parseColor(ColorString.color00B9FF));
        }
    }
}
