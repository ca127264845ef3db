/*
 * Shows one tag image per string item, picking a fixed mipmap by matching the item against nine
 * known tag names in a switch. Only the image is set; no text is bound.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 标签和热门
 */
public class HomepageAdapter3_1 extends BaseQuickAdapter<String, BaseViewHolder> {
    private Intent intent;

    public HomepageAdapter3_1(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Autosizing runs once per created holder, so recycled rows keep the scale already
        // applied.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.homepageitem31_biaoqian1);
        // A switch on a String compares with equals, so a null item throws NullPointerException.
        // An item that matches none of the nine cases sets no image in this call, so the view
        // keeps the image it already had.
        switch (item){
            case "推理":
                // The cases map in order to tab1 through tab9, so adding a tag means adding both a
                // case and its mipmap.
                imageView.setImageResource(R.mipmap.homepageitem31_tab1);
                break;
            case "恐怖":
                imageView.setImageResource(R.mipmap.homepageitem31_tab2);
                break;
            case "欢乐":
                imageView.setImageResource(R.mipmap.homepageitem31_tab3);
                break;
            case "机制":
                imageView.setImageResource(R.mipmap.homepageitem31_tab4);
                break;
            case "阵营":
                imageView.setImageResource(R.mipmap.homepageitem31_tab5);
                break;
            case "喝酒":
                imageView.setImageResource(R.mipmap.homepageitem31_tab6);
                break;
            case "撕逼":
                imageView.setImageResource(R.mipmap.homepageitem31_tab7);
                break;
            case "情感":
                imageView.setImageResource(R.mipmap.homepageitem31_tab8);
                break;
            case "演绎":
                imageView.setImageResource(R.mipmap.homepageitem31_tab9);
                break;
        }
    }
}
