/*
 * Binds topic tags into a second ranked list without heat count or badge: each row shows the tag
 * after a leading #, a rank taken from ZPoint + 1, and a tap opens DetailsHuatiActivity with the
 * tag text under the key tag.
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
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ContenteWeiTagAdapter2 extends BaseQuickAdapter<WeiTagBean.TDataBean.RowDataBean, BaseViewHolder> {

    public ContenteWeiTagAdapter2(@LayoutRes int layoutResId, @Nullable List<WeiTagBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiTagBean.TDataBean.RowDataBean item) {
        TextView nump = helper.getView(R.id.rmhtitem_nump2);
        helper.setText(R.id.rmhtitem_content2,"#"+item.getTagContent());
        AutoRelativeLayout rl = helper.getView(R.id.rmhtitem2rl);
        // Replaced on every bind so a recycled row always opens its current item's tag.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailsHuatiActivity.class);
                intent.putExtra("tag",item.getTagContent());
                mContext.startActivity(intent);
            }
        });

        // ranks above 99 are shown as a dot
        if ((item.getZPoint()+1)<=99){
            helper.setText(R.id.rmhtitem_nump2,(item.getZPoint()+1)+"");
        }else {
            helper.setText(R.id.rmhtitem_nump2,"·");
        }
        // Coloring uses the same rank, so ranks 1 to 3 are bold with their own colors and every
        // later rank, dotted ones included, shares one color without a typeface change.
        if ((item.getZPoint()+1)==1){
            nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nump.setTextColor(Color.parseColor("#FF0000"));
        }else if ((item.getZPoint()+1)==2){
            nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nump.setTextColor(Color.parseColor("#FF8800"));
        }else if ((item.getZPoint()+1)==3){
            nump.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nump.setTextColor(Color.parseColor("#FFBB00"));
        }else {
            nump.setTextColor(Color.parseColor("#FFCC24"));
        }

    }


}
