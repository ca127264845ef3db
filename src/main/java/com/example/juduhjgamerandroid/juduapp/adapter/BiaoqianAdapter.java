/*
 * Shows selectable tags as pill-shaped text items whose look follows each item's selected flag.
 * convert sets the tag name, then gives a filled background with white text when the tag is
 * selected and an outlined background with accent text otherwise. The tap is forwarded as a child
 * click, so the owner can toggle the flag and refresh the row.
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
import com.example.juduhjgamerandroid.juduapp.bean.BioqianBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BiaoqianAdapter extends BaseQuickAdapter<BioqianBean.TDataBean, BaseViewHolder> {
    public BiaoqianAdapter(@LayoutRes int layoutResId, @Nullable List<BioqianBean.TDataBean> data) {
        super(layoutResId, data);
    }

    //条目布局需要按自适应布局缩放
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }
    @Override
    protected void convert(BaseViewHolder helper, BioqianBean.TDataBean item) {
        helper.setText(R.id.biaoqianitemtv, item.getTagName());
        TextView textView=helper.getView(R.id.biaoqianitemtv);
        // Both branches set the background and the colour, so a recycled row never keeps the
        // previous item's selected look.
        if (item.isXz()) {
            textView.setBackgroundResource(R.drawable.yuanjiao40blue);
            textView.setTextColor(Color.parseColor(ColorString.baise));
        }else {
            textView.setBackgroundResource(R.drawable.yuanjiaobk24px_blue);
            textView.setTextColor(Color.parseColor(ColorString.color00B9FF));
        }
        helper.addOnClickListener(R.id.biaoqianitemtv);
    }


}
