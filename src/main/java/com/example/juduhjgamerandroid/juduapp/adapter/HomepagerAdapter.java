/*
 * Binds string items to rows but sets no view content; each bind only autosizes the row and tests
 * the item's value.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 主页的较多标签
 */
public class HomepagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Intent intent;

    public HomepagerAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Autosizing runs on every bind here, not once at holder creation as in the other
        // adapters, because createBaseViewHolder only calls the parent.
        AutoUtils.autoSize(helper.itemView);
        if (item.equals("a")||item.equals("b")||item.equals("c")
                ||item.equals("d")||item.equals("e")||item.equals("f")){

        }else if (item.equals("g")){

        }
    }
}
