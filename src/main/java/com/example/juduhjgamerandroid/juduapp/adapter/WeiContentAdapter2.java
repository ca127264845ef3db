/*
 * Fills each cell of a post's picture grid with one image URL loaded by Glide and center-cropped,
 * with AutoUtils scaling each cell once when it is inflated.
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
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WeiContentAdapter2 extends BaseQuickAdapter<String,BaseViewHolder> {
    public WeiContentAdapter2(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        /**
         * 六张图的列表
         */
        ImageView dongtaiitem2_img=helper.getView(R.id.dongtaiitem2_img);
        dongtaiitem2_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(item).into(dongtaiitem2_img);
        // Registering the image as a child click lets WeiContentAdapter receive the tapped cell's
        // position and open the picture viewer at that index.
        helper.addOnClickListener(R.id.dongtaiitem2_img);
    }
}
