/*
 * Shows chosen topic strings as '#'-prefixed chips; tapping a chip opens DetailsHuatiActivity with
 * the topic as the 'tag' extra. The mode given to the constructor decides the editing controls. In
 * modes 0 and 2, chips are filled blue, a remove icon and an add icon are wired to child clicks,
 * and the add icon appears only on the last chip. Mode 1 leaves those views as the layout sets
 * them.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsHuatiActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class FabuHuatiStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type;

    /**
     * Holds the list passed to the constructor, so the last-row check in convert compares against
     * its current size.
     */
    private List<String> data=new ArrayList<>();

    public FabuHuatiStringAdapter(@LayoutRes int layoutResId, @Nullable List<String> data,int pos) {
        super(layoutResId, data);
        this.data=data;
        this.type=pos;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {

        TextView tv=helper.getView(R.id.fabuhuatiitem_tv);
        helper.setText(R.id.fabuhuatiitem_tv,"#"+item);
        ImageView jia=helper.getView(R.id.fabuhuatiitem_jia);
        ImageView xbg=helper.getView(R.id.fabuhuatiitem_x);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, DetailsHuatiActivity.class);
                intent.putExtra("tag",item);
                mContext.startActivity(intent);
            }
        });

        switch (type){
            case 0:
            case 2:
                // Mode 2 hides the remove icon on the first chip only; with chips at positions 0,
                // 1 and 2, only position 0 has no remove icon. Mode 0 shows it on each chip.
                if (type==2){
                    if (helper.getAdapterPosition()==0){
                        xbg.setVisibility(View.GONE);
                    }else {
                        xbg.setVisibility(View.VISIBLE);
                    }
                }else {
                    xbg.setVisibility(View.VISIBLE);
                }

                helper.setBackgroundRes(R.id.fabuhuatiitem_tv,R.drawable.yuanjiao40blue);
                helper.setTextColor(R.id.fabuhuatiitem_tv, Color.parseColor(ColorString.baise));
                helper.addOnClickListener(R.id.fabuhuatiitem_x);
                helper.addOnClickListener(R.id.fabuhuatiitem_jia);
                // With 3 topics, size minus one is 2, so only the chip at position 2 shows the add
                // icon.
                if (data.size()-1==helper.getAdapterPosition()){
                    jia.setVisibility(View.VISIBLE);
                }else {
                    jia.setVisibility(View.GONE);
                }
                break;
            case 1:
                break;
        }
    }
}
