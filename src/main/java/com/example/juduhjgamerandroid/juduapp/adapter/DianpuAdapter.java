/*
 * Binds shop rows in a list. Each row shows a cover image, name, star rating and numeric score,
 * distance, address, per-person price, and a horizontal strip of tag strings served by a nested
 * DianpuStringAdapter. The type passed to the constructor stays fixed for the adapter's life. When
 * it is 1, convert reveals a per-row selection icon whose image follows the item's isXz flag. Taps
 * on the row container reach the owning screen through BaseQuickAdapter's child-click listener.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.DianpuBean;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.RatingBars;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DianpuAdapter extends BaseQuickAdapter<DianpuBean.TDataBean.RowDataBean, BaseViewHolder> {

    private Intent intent;

    private int type=0;//1时显示选择图标

    public DianpuAdapter(@LayoutRes int layoutResId, @Nullable List<DianpuBean.TDataBean.RowDataBean> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    /**
     * Scales the inflated row with AutoUtils once, when its holder is created, so later binds
     * reuse the already scaled views.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, DianpuBean.TDataBean.RowDataBean item) {

        ImageView iv=helper. getView(R.id.hpgitem2_img);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext)
                .load(item.getMainPic())
                .into(iv);
        helper.setText(R.id.hpgitem2_title,item.getName());

        RatingBars rat = (RatingBars) helper.getView(R.id.hpgitem_star);
        Log.d("Scoreddd", item.getScore() + "");
        // The star widget gets half the score while the text beside it shows the full score; for
        // example, a score of 8 shows 4 stars and reads 8分.
        rat.setStar(item.getScore() / 2);
        helper.setText(R.id.hpgitem2_fenshu, item.getScore() + "分");
        // Only distances strictly above 1000 go through DoubleArith.div with 1000.0 and 1 and get
        // a km suffix; a distance of 1000 still takes the metre branch and reads 1000m.
        if (item.getDistanceM() > 1000) {
            helper.setText(R.id.hpgitem2_addressjuli, DoubleArith.div(item.getDistanceM(), 1000.0, 1) + "km");
        } else {
            helper.setText(R.id.hpgitem2_addressjuli, item.getDistanceM() + "m");
        }

        helper.setText(R.id.hpgitem2_address,item.getLocationDetail());
        helper.setText(R.id.hpgitem2_tv2,"￥"+item.getAverageAmount()+" / 人");

        RecyclerView rv=helper.getView(R.id.hpgitem2_rv);
        LinearLayoutManager llm1=new LinearLayoutManager(mContext);
        llm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(llm1);

        ImageView imgxz=helper.getView(R.id.hpgitem2_xzimg);

        // For any type other than 1, the icon's visibility is left as the layout sets it.
        if (type==1){
            imgxz.setVisibility(View.VISIBLE);
            if (item.isXz()){
                imgxz.setImageResource(R.drawable.xuanzejuben2);
            }else {
                imgxz.setImageResource(R.drawable.xuanzejuben1);
            }
        }

        DianpuStringAdapter adapter=new DianpuStringAdapter(R.layout.dianpubqitem,item.getTagsList());
        rv.setAdapter(adapter);

        helper.addOnClickListener(R.id.homgpageitem2_all);
    }

}
