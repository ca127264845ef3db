/*
 * Fills a list of strings into single text views, one per row, with AutoUtils scaling each row
 * once when its holder is made.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class EmjAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Intent intent;

    private int tag=0;
    public EmjAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    /**
     * No child click is registered here, so taps are only seen through listeners the owner sets on
     * the adapter itself.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.emjitemtv,item);
    }
}
