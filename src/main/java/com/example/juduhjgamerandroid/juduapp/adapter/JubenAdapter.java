/*
 * Shows each script row with its name and a center-cropped cover loaded by Glide, plus a selection
 * mark for some list types. Taps on the cover go to the adapter's child-click listener.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.JuBenBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 剧本库   和   剧本     的适配器
 */
public class JubenAdapter extends BaseQuickAdapter<JuBenBean.TDataBean.RowDataBean, BaseViewHolder> {
    /**
     * Set once by the constructor; only 0, 7 and 8 turn on the selection mark in convert.
     */
    private int type;
    public JubenAdapter(@LayoutRes int layoutResId, @Nullable List<JuBenBean.TDataBean.RowDataBean> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuBenBean.TDataBean.RowDataBean item) {
        ImageView imageView=helper.getView(R.id.jubenitem_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        helper.setText(R.id.jubenitem_title,item.getName());
        Glide.with(mContext).load(item.getMainPic()).into(imageView);
        helper.addOnClickListener(R.id.jubenitem_img);
        ImageView imgxz=helper.getView(R.id.jubenitem_xzimg);//选中的img
        // For types 0, 7 and 8 the mark is shown, with xuanzejuben2 when the item's isXz flag is
        // true and xuanzejuben1 otherwise. For any other type, the mark's visibility is left as
        // the layout defines it.
        if (type==0||type==7||type==8){//剧本库
            imgxz.setVisibility(View.VISIBLE);
            if (item.isXz()){
                imgxz.setImageResource(R.drawable.xuanzejuben2);
            }else {
                imgxz.setImageResource(R.drawable.xuanzejuben1);
            }
        }
    }
}
