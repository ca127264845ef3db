/*
 * Renders a list of selectable name chips from MoredpppBean.TdataBean items, and each item's own
 * isXz flag picks the highlighted or plain look. The adapter keeps no selection state of its own.
 * The caller flips isXz on the items and refreshes the list, and taps on a chip reach it through
 * the adapter's child-click listener.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.MoredpppBean;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MoredpppAdater extends BaseQuickAdapter<MoredpppBean.TdataBean, BaseViewHolder> {
    private Intent intent;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // AutoUtils.autoSize rescales the newly inflated row before the holder wraps it, so every
        // holder starts from scaled sizes.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    public MoredpppAdater(@LayoutRes int layoutResId, @Nullable List<MoredpppBean.TdataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoredpppBean.TdataBean item) {

        TextView textView=helper.getView(R.id.moredianpu_itemtv2);
        textView.setText(item.getName());

        // Both branches set the text colour and the background, so a recycled chip never keeps the
        // look of its previous item.
        if(item.isXz()){
            textView.setTextColor(Color.parseColor(ColorString.color00B9FF));
            textView.setBackgroundResource(R.drawable.morepp_xz);

        }else{
            textView.setTextColor(Color.parseColor(ColorString.color333333));
            textView.setBackgroundResource(R.drawable.morepp_xz2);
        }

        helper.addOnClickListener(R.id.moredianpu_itemtv2);


    }
}
