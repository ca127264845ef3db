/*
 * Shows each string of the list as-is in a single text view per row, with no click handling of its
 * own.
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

public class MyTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Intent intent;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // AutoUtils.autoSize rescales the inflated row before the holder is created, matching the
        // other adapters in this package.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    public MyTagListAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        }
    private int tag=0;
    @Override
    protected void convert(BaseViewHolder helper, final String  item) {

        // The item goes straight to setText, and a null item shows as empty text in a TextView.
        helper.setText(R.id.mybiaoqiantv,item);



    }

}
