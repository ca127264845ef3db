/*
 * Renders each city entry's name in a list row. Taps on that name text are exposed as child
 * clicks, so the reaction belongs to whoever registers the adapter's child click listener.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.AddressCityBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressCityBean.TDataBean, BaseViewHolder> {

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<AddressCityBean.TDataBean> data) {
        super(layoutResId, data);
    }

    //条目布局需要按自适应布局缩放
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scales the row's dimensions to the current screen before the holder caches its child
        // views.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressCityBean.TDataBean item) {
        helper.setText(R.id.addressitem_tv, item.getName());
        helper.addOnClickListener(R.id.addressitem_tv);
    }
}
