/*
 * Binds carpool listings, each row showing a start day and time, a game picture, a title,
 * difficulty and newcomer labels, player counts, price, shop name and distance. Every bind
 * rebuilds three nested horizontal RecyclerViews: one for the game's tags, one for up to three
 * joined members and one for up to four other tags. Taps on the person count and on the whole card
 * go out through the adapter's child-click listener, so the hosting screen decides what they do.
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
import android.widget.TextView;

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

public class ShouyeAdapter2 extends BaseQuickAdapter<CarBean.TDataBean.RowDataBean, BaseViewHolder> {
    private Intent intent;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    public ShouyeAdapter2(@LayoutRes int layoutResId, @Nullable List<CarBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CarBean.TDataBean.RowDataBean item) {


        TextView textView=helper.getView(R.id.homepageitem3jiaru);
        // Hides the join label for listings already in the team and shows it otherwise.
        if(item.isInTeam()==true){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
        }

        // New formatters are made on every bind. The start time must use slashes between date
        // parts and a space before a 24-hour time to parse. format1 writes the month with MMM,
        // whose text follows the device's default locale, and format2 writes the 24-hour hour and
        // minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("MMM-dd日");
        SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");

        Date date = null;
        // A parse failure is only printed, and date stays null for the two format calls below.
        try {
            date = format.parse(item.getStartTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        helper.setText(R.id.homepageritem3_day,format1.format(date));
        helper.setText(R.id.homepageritem3_hours,format2.format(date));

        ImageView imageView=helper.getView(R.id.homepageitem3img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // When the picture value is empty, a bundled drawable is used instead, so every bind sets
        // some image and a recycled row never keeps another listing's picture.
        if(!IsEmpty.isEmpty(item.getGamePic())){

            Glide.with(mContext).load(item.getGamePic()).into(imageView);

        }else{

            imageView.setImageResource(R.drawable.jubenfind_ry);
        }

        // The title comes from the description first. If that is empty it is a fixed phrase built
        // around the game name. If both are empty it is the same phrase with a generic game
        // instead.
        if(!IsEmpty.isEmpty(item.getDescription())){

            helper.setText(R.id.homepageitem3title,item.getDescription());

        }else{
            if(!IsEmpty.isEmpty(item.getGameName())){

                helper.setText(R.id.homepageitem3title,"滴滴滴，"
                        +item.getGameName()+"等人上车"
                );

            }else{
                helper.setText(R.id.homepageitem3title,"滴滴滴，"
                        +"任意本等人上车");
            }
        }
        // Both branches set the newcomer badge's visibility, so recycled rows are reset;
        // getMainType is called on directly and must not be null.
        if(item.getMainType().equals("新手")){
            helper.getView(R.id.homepageitem3_xinshou).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.homepageitem3_xinshou).setVisibility(View.GONE);
        }
        // Play levels 0 to 5 each map to a fixed label; any other value leaves the label with its
        // previous text.
        if(item.getGamePlayLevel()==1){
            helper.setText(R.id.homepageitem3_biaoqian1,"入门");
        }else if(item.getGamePlayLevel()==2){
            helper.setText(R.id.homepageitem3_biaoqian1,"进阶");
        }else if(item.getGamePlayLevel()==3){
            helper.setText(R.id.homepageitem3_biaoqian1,"适中");
        }else if(item.getGamePlayLevel()==4){
            helper.setText(R.id.homepageitem3_biaoqian1,"烧脑");
        }else if(item.getGamePlayLevel()==5){
            helper.setText(R.id.homepageitem3_biaoqian1,"撕本");
        }else if(item.getGamePlayLevel()==0){
            helper.setText(R.id.homepageitem3_biaoqian1,"不限");
        }




        // A nonzero game id shows male and female counts, play time and price per person, with the
        // expected minutes divided by 60 so that 150 reads as 2.5h. An id of 0 shows the minimum
        // player count with a fixed 4h and hides homepageitem3di.
        if(item.getGameId()!=0){

            helper.setText(R.id.homepageitem3_details,
                    (item.getMaleCount())+"男/"
                            +(item.getFemaleCount())+"女"
                            +"  |"+DoubleArith.div(item.getYuJiPlayTime(),60.0,1)+"h"
                            +"  |"+(item.getAmount())+"/人"
            );
        }else{
            ImageView imageView1=helper.getView(R.id.homepageitem3di);
            imageView1.setVisibility(View.GONE);
            helper.setText(R.id.homepageitem3_details,
                    item.getMiniPlayerCount()+"人"
                            +" |"+"4h"
                            +"  |"+(item.getAmount())+"/人");

        }
        helper.setText(R.id.homepageitem3dpname, item.getMerchantName());
        Log.d("moredism",item.getDistanceM()+"");
        // Distances above 1000 are divided by 1000.0 and shown with km, so 1500 shows as 1.5km;
        // exactly 1000 is not above the limit and shows as 1000m.
        if(item.getDistanceM()>1000){
            helper.setText(R.id.homepageitem3_addresstv,DoubleArith.div(item.getDistanceM(),1000.0,1)+"km" );
        }else{
            helper.setText(R.id.homepageitem3_addresstv,(item.getDistanceM())+"m");
        }
        // Joined count over minimum player count, so 3 joined of 6 shows as "3/6".
        helper.setText(R.id.homepageitempersonnum, item.getJoinedAllCount()+"/"+item.getMiniPlayerCount());



        // The hosting screen gets taps on the person count through its OnItemChildClickListener,
        // together with the row position.
        helper.addOnClickListener(R.id.homepageitempersonnum);


        //设置标签
//标签rv
        HomepageAdapter3_1 homepageAdapter3_1=new HomepageAdapter3_1(R.layout.homepageitem3_1,item.getGameTagList());
        // Each bind builds a new adapter and a new horizontal LinearLayoutManager, replacing
        // whatever nested list a recycled row held before.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView=helper.getView(R.id.homepageitem3_rv);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(homepageAdapter3_1);

        //已参人数rv
        HomepageAdapter3_3 homepageAdapter3_3;
        // subList(0,3) is a view of the first three members: five members show three, and two show
        // both. The size is read directly, so the member list must not be null.
        if(item.getMerbers().size()>=3){
            homepageAdapter3_3 =new HomepageAdapter3_3(R.layout.homepageitem3_2,item.getMerbers().subList(0,3));
        }else{
            homepageAdapter3_3 =new HomepageAdapter3_3(R.layout.homepageitem3_2,item.getMerbers());
        }

        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView2=helper.getView(R.id.homepageitem3_rv2);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        recyclerView2.setAdapter(homepageAdapter3_3);

        //其它标签rv
        HomepageAdapter3_2 homepageAdapter3_2;
        // Caps the other tags at four in the same way, and passes 0 as the third constructor
        // argument in both branches.
        if(item.getTagsList().size()>=4){
            homepageAdapter3_2 =new HomepageAdapter3_2(R.layout.homepageitem3_3,
                    item.getTagsList().subList(0,4),0);
        }else{
            homepageAdapter3_2 =new HomepageAdapter3_2(R.layout.homepageitem3_3,item.getTagsList(),0);

        }

        LinearLayoutManager linearLayoutManager3=new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView3=helper.getView(R.id.homepageitem3_rv3);
        recyclerView3.setLayoutManager(linearLayoutManager3);
        recyclerView3.setAdapter(homepageAdapter3_2);




        //item点击

        helper.addOnClickListener(R.id.pingcheitemall);





    }
}
