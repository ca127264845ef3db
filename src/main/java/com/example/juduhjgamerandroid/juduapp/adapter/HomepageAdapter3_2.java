/*
 * Shows each string item as a tag label prefixed with "#". The constructor's type picks the look:
 * 0 keeps the layout's style, and 1 applies a dark text color and a rounded background.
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
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 首页  组队  更多标签
 */
public class HomepageAdapter3_2 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read on every bind, but only the value 1 changes anything; any other value leaves the label
     * styled as the layout defines it.
     */
    private int type=0;//正常   0
    //选择时需要的背景   1
    public HomepageAdapter3_2(@LayoutRes int layoutResId, @Nullable List<String> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.homepageitem3_tab2,"#"+item);
        TextView textView=helper.getView(R.id.homepageitem3_tab2);
        if (type==1){
            textView.setTextColor(Color.parseColor(ColorString.color333333));
            textView.setBackgroundResource(R.drawable.yuanjiao32px);
        }
    }
}
