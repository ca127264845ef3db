/*
 * Shows each string of a plain list as one tag label; DianpuAdapter creates one of these per shop
 * row to fill its horizontal tag strip.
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

public class DianpuStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Intent intent;

    private int tag=0;

    public DianpuStringAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    /**
     * Only sets the text and registers no click, so taps on a tag are not reported through this
     * adapter.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.dianputiembq,item);
    }
}
