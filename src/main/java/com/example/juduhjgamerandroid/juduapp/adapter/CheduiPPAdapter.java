/*
 * Binds each CarBean row into one list item: it parses the start time into day and hour labels,
 * loads the game picture with Glide, toggles a marker image, nests a horizontal member list, and
 * fills the description, player, joined-count and merchant text. BaseQuickAdapter runs
 * createBaseViewHolder once per inflated view and convert on every bind, and convert keeps no
 * state between binds.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CheduiPPAdapter extends BaseQuickAdapter<CarBean.TDataBean.RowDataBean, BaseViewHolder> {
    public CheduiPPAdapter(@LayoutRes int layoutResId, @Nullable List<CarBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scales the inflated layout through the autolayout library once per holder rather than on
        // every bind.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean.TDataBean.RowDataBean item) {
        // Registers the whole-item view id so taps reach the owner's item child click listener
        // instead of being handled here.
        helper.addOnClickListener(R.id.cheduiitempp_all);
        // The parse pattern must match the start-time text exactly, or parse throws and date stays
        // null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat f = new SimpleDateFormat("MMM-dd日");
        SimpleDateFormat f2 = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = simpleDateFormat.parse(item.getStartTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ImageView imageView = helper.getView(R.id.cheduiitempp_img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(item.getGamePic()).into(imageView);

        // an unparsable start time leaves the day and hour fields untouched
        if (date != null) {
            helper.setText(R.id.cheduiitempp_day, f.format(date));
            helper.setText(R.id.cheduiitempp_hours, f2.format(date));
        }

        ImageView maybeIs = helper.getView(R.id.cheduiitempp_xinshou2);
        // The marker shows only when the main type equals the literal 新手, and GONE otherwise also
        // clears it on a recycled holder.
        if (item.getMainType().equals("新手")) {
            maybeIs.setVisibility(View.VISIBLE);
        } else {
            maybeIs.setVisibility(View.GONE);
        }
        // show at most the first three members
        PincheMsgFcAdapter pincheMsgFcAdapter;
        // subList(0, 3) is a view of the first three, so a row with five members shows only the
        // first three in the nested list.
        if (item.getMerbers().size() >= 3) {
            pincheMsgFcAdapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, item.getMerbers().subList(0, 3));
        } else {
            pincheMsgFcAdapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, item.getMerbers());
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView = helper.getView(R.id.cheduiitempp_rv);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(pincheMsgFcAdapter);
        // Falls back in order: the description, then the name placed in a template, then a fixed
        // template when both are empty.
        if (!IsEmpty.isEmpty(item.getDescription())) {
            helper.setText(R.id.cheduiitempp_tv, item.getDescription());
        } else if (!IsEmpty.isEmpty(item.getName())) {
            helper.setText(R.id.cheduiitempp_tv, "滴滴滴，" + item.getName() + "等人上车");
        } else {
            helper.setText(R.id.cheduiitempp_tv, "滴滴滴，任意本等人上车");
        }
        // With a game id, the play time is divided by 60 and suffixed h, so 90 reads 1.5h; without
        // one the hours text is fixed at 4h and the minimum player count replaces the male/female
        // split.
        if (item.getGameId() != 0){
            helper.setText(R.id.cheduiitempp_person,item.getMaleCount()+"男"+item.getFemaleCount()+"女 |"+ DoubleArith.div(item.getYuJiPlayTime(),60.0,1)+"h" +item.getAmount()+"/人");
        }else {
            helper.setText(R.id.cheduiitempp_person,item.getMiniPlayerCount()+"人 |4h  |" +item.getAmount()+"/人");
        }

        // Shows joined over minimum players, so 3 joined of 6 reads 3/6.
        helper.setText(R.id.cheduiitempp_sonnum,item.getJoinedAllCount()+"/"+item.getMiniPlayerCount());
        helper.setText(R.id.cheduiitempp_dianpu,item.getMerchantName());

    }


}
