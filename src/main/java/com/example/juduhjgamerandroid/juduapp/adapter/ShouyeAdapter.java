/*
 * Fills a list of game cards whose last card becomes a "more" tile instead of a normal game card.
 * The adapter keeps its own reference to the list it was given. It compares each row's adapter
 * position with that list's last index to choose between the two layouts.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.HomepageBean;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ShouyeAdapter extends BaseQuickAdapter<HomepageBean.TDataBean.GamesBean, BaseViewHolder> {
    /**
     * Same list object that is passed to the superclass; its size decides which position turns
     * into the tile.
     */
    private List<HomepageBean.TDataBean.GamesBean> data;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    public ShouyeAdapter(@LayoutRes int layoutResId, @Nullable List<HomepageBean.TDataBean.GamesBean> data) {
        super(layoutResId, data);
        this.data=data;

    }
    @Override
    protected void convert(BaseViewHolder helper, HomepageBean.TDataBean.GamesBean item) {

        ImageView imageView=helper.getView(R.id.hpgitem1_img);
        TextView textView=helper.getView(R.id.homepageitem1ditv);
        ImageView imageView1=helper.getView(R.id.homepageitem1di);
        AutoRelativeLayout ykanbuyle=helper.getView(R.id.hpgitem1ckgdrl);
        Log.d("datasize",data.size()+"  "+helper.getAdapterPosition());

        // With 6 games, position 5 becomes the tile: its image is a fixed drawable, its texts are
        // blanked, and its caption is the item's name plus a fixed suffix. That last game's own
        // picture and score are not shown.
        if(data.size()-1==helper.getAdapterPosition()){

            imageView.setImageResource(R.drawable.homeadapter_more);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            textView.setText("");
            helper.setText(R.id.homepageitem1ditv2,"");
            ykanbuyle.setVisibility(View.VISIBLE);
            helper.setText(R.id.hpgitem1ckgd2,item.getName()+"部剧本");
            imageView1.setVisibility(View.GONE);
            helper.setText(R.id.hpgitem1_title,"");
        }else{

            // This branch restores the visibility of both views that the tile branch changes,
            // because a recycled holder may have shown the tile before.
            ykanbuyle.setVisibility(View.GONE);
            imageView1.setVisibility(View.VISIBLE);
            helper.setText(R.id.homepageitem1ditv2,item.getScore()+"");
            Glide.with(mContext).load(item.getMainPic()).into(imageView);
            helper.setText(R.id.hpgitem1_title,item.getName());
        }



    }
}
