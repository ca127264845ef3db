/*
 * Shows a list of image addresses, one picture per row, by handing each string to Glide.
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

public class DetailsDondtaiPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public DetailsDondtaiPicAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Applies the autolayout scaling once per inflated view before the holder wraps it.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.itemdongtaipic_img);
        // FIT_CENTER keeps the whole picture visible at its aspect ratio, unlike the center crop
        // used for game pictures in CheduiPPAdapter.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(item).into(imageView);
    }
}
