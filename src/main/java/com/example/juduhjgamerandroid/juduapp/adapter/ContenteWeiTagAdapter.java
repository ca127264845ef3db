/*
 * Binds ranked topic tags into list rows, showing the rank as ZPoint + 1 and opening
 * DetailsHuatiActivity with the tag text under the key tag when a row is tapped. The type given to
 * the constructor decides whether a row also shows a heat count and a badge: only type 0 fills
 * them, while the rank coloring is the same for either value. convert reads only the item and the
 * fixed type, so rows can be rebound in any order.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.WeiTagBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsHuatiActivity;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ContenteWeiTagAdapter extends BaseQuickAdapter<WeiTagBean.TDataBean.RowDataBean, BaseViewHolder> {

    /**
     * Display mode fixed for the adapter's life; 0 turns on the heat count and badge in convert.
     */
    private int type;
    public ContenteWeiTagAdapter(@LayoutRes int layoutResId, @Nullable List<WeiTagBean.TDataBean.RowDataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiTagBean.TDataBean.RowDataBean item) {
        TextView tv_biaoshi = helper.getView(R.id.rmhtitem_biaoshi);
        TextView nump = helper.getView(R.id.rmhtitem_nump);
        helper.setText(R.id.rmhtitem_content,"#"+item.getTagContent());
        // ZPoint is zero-based, so 0 displays as 1.
        helper.setText(R.id.rmhtitem_nump,(item.getZPoint()+1)+"");
        AutoRelativeLayout rl = helper.getView(R.id.rmhtitemallrl);
        // A new listener is set on every bind, replacing the one from the holder's previous item
        // so the tap always sends this item's tag.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailsHuatiActivity.class);
                intent.putExtra("tag",item.getTagContent());
                mContext.startActivity(intent);
            }
        });
        // Only ranks 1 to 3 get a bold typeface; later ranks change color only.
        if (type ==0) {
            // the top three ranks are bold and colored
            if ((item.getZPoint() + 1) == 1) {
                nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nump.setTextColor(Color.parseColor("#FF0000"));
            } else if ((item.getZPoint() + 1) == 2) {
                nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nump.setTextColor(Color.parseColor("#FF8800"));
            } else if ((item.getZPoint() + 1) == 3) {
                nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nump.setTextColor(Color.parseColor("#FFBB00"));
            } else {
                nump.setTextColor(Color.parseColor("#FFCC24"));
            }
        }
        // Same coloring as the type 0 branch, so rank styling does not depend on type.
        if (type != 0){
            if ((item.getZPoint() + 1) == 1) {
                nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nump.setTextColor(Color.parseColor("#FF0000"));
            } else if ((item.getZPoint() + 1) == 2) {
                nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nump.setTextColor(Color.parseColor("#FF8800"));
            } else if ((item.getZPoint() + 1) == 3) {
                nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nump.setTextColor(Color.parseColor("#FFBB00"));
            } else {
                nump.setTextColor(Color.parseColor("#FFCC24"));
            }
        }

        if (type == 0){
            helper.setVisible(R.id.rmhtitem_taolunshu,true);
            // Hot points above 1000 are divided by 1000 and suffixed k, so 2500 reads 2.5k, while
            // exactly 1000 stays 1000.
            if (item.getHotPoint()>1000){
                helper.setText(R.id.rmhtitem_taolunshu, DoubleArith.div(item.getHotPoint(), 1000.0, 1)+"k热度");
            }else {
                helper.setText(R.id.rmhtitem_taolunshu, "" + item.getHotPoint() + "热度");
            }
            // Only show types 1 and 2 show the badge; any other value hides it.
            if (item.getShowType()==1){
                tv_biaoshi.setText("爆");
                tv_biaoshi.setVisibility(View.VISIBLE);
            }else if (item.getShowType()==2){
                tv_biaoshi.setText("热");
                tv_biaoshi.setVisibility(View.VISIBLE);
            }else {
                // GONE removes the badge's space, so a row without a badge leaves no gap.
                tv_biaoshi.setVisibility(View.GONE);
            }

        }

    }

}
