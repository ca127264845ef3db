/*
 * Shows each string in a single text view per row. Taps on that text go out through the adapter's
 * child-click listener, so the hosting screen chooses what to do with the tapped value.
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

public class TelPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TelPhoneAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String  item) {

        helper.setText(R.id.pptel_itemtv,item);
        // Registering the text view as a child-click view sends its taps to the
        // OnItemChildClickListener set on the adapter, together with the row position.
        helper.addOnClickListener(R.id.pptel_itemtv);
    }



}
