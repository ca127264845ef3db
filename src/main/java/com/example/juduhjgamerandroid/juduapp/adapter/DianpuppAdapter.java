/*
 * Lists plain strings as tappable text rows; the text view itself is registered for child clicks,
 * so the owning screen learns which string was picked.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DianpuppAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DianpuppAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The same view id is both filled and registered, so a tap inside the row but outside that
        // text view is not reported as a child click.
        helper.setText(R.id.moredianpu_ppitemtv, item);
        helper.addOnClickListener(R.id.moredianpu_ppitemtv);
    }

}
