/*
 * Lists selectable text options. Each is drawn as a highlighted pill when its item flag is set and
 * as a grey pill otherwise. convert only reads the item, so changing the selection is left to the
 * child click listener on the text view. That listener must update the flags and notify the
 * adapter before the look changes.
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
import com.example.juduhjgamerandroid.juduapp.bean.CarpoolstringBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CarPoolStringAdapter extends BaseQuickAdapter<CarpoolstringBean, BaseViewHolder> {
    private int tag = 0;

    public CarPoolStringAdapter(@LayoutRes int layoutResId, @Nullable List<CarpoolstringBean> data, int tag) {
        super(layoutResId, data);
        this.tag = tag;
    }

    //条目布局需要按自适应布局缩放
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    private Intent intent;

    @Override
    protected void convert(BaseViewHolder helper, CarpoolstringBean item) {
        helper.setText(R.id.carpooljblxitem_tv, item.getStr());
        // Each branch sets both background and text colour, so recycled rows cannot show a stale
        // selection state.
        if (item.isTag()) {
            helper.setBackgroundRes(R.id.carpooljblxitem_tv, R.drawable.yuanjiao40blue);
            helper.setTextColor(R.id.carpooljblxitem_tv, Color.parseColor(ColorString.baise));
        } else {
            helper.setBackgroundRes(R.id.carpooljblxitem_tv, R.drawable.yuanjiao48pxhuise);
            helper.setTextColor(R.id.carpooljblxitem_tv, Color.parseColor(ColorString.color333333));
        }
        helper.addOnClickListener(R.id.carpooljblxitem_tv);
    }
}
