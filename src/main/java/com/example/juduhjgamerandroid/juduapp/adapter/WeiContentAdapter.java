/*
 * Binds one feed post per row of a list, filling a recycled row from a
 * WeiContentBean.TDataBean.RowDataBean: location, author, counts, the xingimg icon, action icons,
 * pictures, an optional game card, an optional GUTeam card and a tag list. The pos value fixed at
 * construction picks a display variant that overrides the per-post visibility rules, so the order
 * of those rules in convert matters. Pictures go to a WeiContentAdapter2 grid when there is not
 * exactly one, team members to a WeiContentFcAdapter, and tags to a FabuHuatiStringAdapter, each
 * built again on every bind. Click handling depends on whether MyApplication holds a phone: with
 * one, child clicks are registered for the owner's listener and some views open the post details;
 * without one, the same views open BindPhoneActivity.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDongtaiActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.ShowItemsPicActivity;
import com.example.juduhjgamerandroid.juduapp.ui.library.GridSpacingItemDecoration;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.RatingBars;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeiContentAdapter extends BaseQuickAdapter<WeiContentBean.TDataBean.RowDataBean,BaseViewHolder> {

    /**
     * Shared by the game card, GUTeam card and details click handlers; each click replaces it with
     * a new Intent just before starting it, so it carries nothing from one click to the next.
     */
    private Intent intent;
    /**
     * Display variant. 1 hides the avatar and dongtaiitem_siliao; 3 and 4 hide dongtaiitem_siliao
     * and the delete icon and show the wyzhidingrl block per post; 4 also shows the star bar and
     * score when the score is non-zero, and turns the game card click into a toast. Any other
     * value applies none of these overrides.
     */
    private int pos=0;
    /**
     * The variant stays fixed for the adapter's lifetime, so every row it binds follows the same
     * overrides.
     */
    public WeiContentAdapter(@LayoutRes int layoutResId, @Nullable List<WeiContentBean.TDataBean.RowDataBean> data,int pos) {
        super(layoutResId, data);
        this.pos=pos;
    }
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scales the inflated row with AutoUtils before the holder is created, so each row is
        // sized once when inflated rather than on every bind.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiContentBean.TDataBean.RowDataBean item) {
        Log.d("chongxindiaoyong",item.getMainPic()+".....");
        TextView addresstv=helper.getView(R.id.dongtaiitem_addresstv);
        ImageView addressimg=helper.getView(R.id.dongtaiitem_addressimg);
        // Both branches set visibility because a recycled row may come from a post with the other
        // setting.
        if (item.isHideLocation()){
            addresstv.setVisibility(View.GONE);
            addressimg.setVisibility(View.GONE);
        }else {
            addresstv.setText(item.getLocationCity());
            addresstv.setVisibility(View.VISIBLE);
            addressimg.setVisibility(View.VISIBLE);
        }

        /**
         * 评论数
         */
        helper.setText(R.id.dongtaiitem_msgnum,item.getPingLunPoint()+"");
        /**
         * 用户头像和昵称
         */
        CircleImageView dongtaiitem_headimg = helper.getView(R.id.dongtaiitem_headimg);
        // Author picture and nickname come from the nested GUserData object, not from the post
        // itself.
        Glide.with(mContext).load(item.getGUserData().getMainPic()).into(dongtaiitem_headimg);
        helper.setText(R.id.dongtaiitem_name,item.getGUserData().getNickName());
        /**
         * 发布动态时间
         */
        helper.setText(R.id.dongtaiitem_time,item.getPubTime());
        /**
         * 是否拼车中
         */
        TextView dongtaiitem_pcz = helper.getView(R.id.dongtaiitem_pcz);
        // Only status 1 shows this marker; every other value hides it.
        if (item.getGUserData().getPinCheStatus()==1){
            dongtaiitem_pcz.setVisibility(View.VISIBLE);
        }else{
            dongtaiitem_pcz.setVisibility(View.GONE);
        }
        /**
         * 动态内容
         */
        TextView dongtaiitem_title = helper.getView(R.id.dongtaiitem_title);
        dongtaiitem_title.setText(item.getTxtContent());
        /**
         * 地点
         */
        helper.setText(R.id.dongtaiitem_addresstv,item.getLocationCity());
        /**
         * 获赞数
         */
        helper.setText(R.id.dongtaiitem_likenum,item.getZanPoint()+"");
        /**
         * 点赞状态
         */
        ImageView dongtaiitem_xingimg = helper.getView(R.id.dongtaiitem_xingimg);
        // Both branches set the image, so a recycled row never keeps the previous post's icon.
        if (item.isIsDianZan()){
            dongtaiitem_xingimg.setImageResource(R.drawable.dongtaixing2);
        }else{
            dongtaiitem_xingimg.setImageResource(R.drawable.dongtai_xing1);
        }
        // The avatar becomes a child-click target only when the author's id, as a string, differs
        // from the current user's id; on the viewer's own post nothing is registered here.
        if (!MyApplication.getInstance().getuId().equals(String.valueOf(item.getGUserData().getGUserId()))){
            helper.addOnClickListener(R.id.dongtaiitem_headimg);
        }

        ImageView dongtaiitem_dian = helper.getView(R.id.dongtaiitem_dian);
        ImageView dongtaiitem_siliao = helper.getView(R.id.dongtaiitem_siliao);
        ImageView dongtaiitem_deleteimg = helper.getView(R.id.dongtaiitem_deleteimg);
        AutoRelativeLayout dongtaiitem_wyzhidingrl = helper.getView(R.id.dongtaiitem_wyzhidingrl);
        // Hides menu and message for official accounts and shows them otherwise, since a recycled
        // row keeps the previous post's state.
        if (item.getGUserData().isGuanFang()){
            dongtaiitem_dian.setVisibility(View.GONE);
            dongtaiitem_siliao.setVisibility(View.GONE);
        }else{
            dongtaiitem_dian.setVisibility(View.VISIBLE);
            dongtaiitem_siliao.setVisibility(View.VISIBLE);
        }
        // Runs after the isGuanFang check, so on the viewer's own post the delete icon shows and
        // dongtaiitem_dian and dongtaiitem_siliao stay hidden whatever isGuanFang says. This check
        // uses the post's GUserId, while the avatar check above uses the author data's id.
        if (MyApplication.getInstance().getuId().equals(String.valueOf(item.getGUserId()))){
            dongtaiitem_deleteimg.setVisibility(View.VISIBLE);
            dongtaiitem_dian.setVisibility(View.GONE);
            dongtaiitem_siliao.setVisibility(View.GONE);
        }else{
            dongtaiitem_deleteimg.setVisibility(View.GONE);
        }

        // The delete icon is registered as a child click on every bind, whether or not it is
        // visible.
        helper.addOnClickListener(R.id.dongtaiitem_deleteimg);

        RatingBars dongtaiitem_star = helper.getView(R.id.dongtaiitem_star);
        TextView dongtaiitem_fenshu = helper.getView(R.id.dongtaiitem_fenshu);
        // Runs after the ownership check, so variants 3 and 4 hide dongtaiitem_siliao and the
        // delete icon even on the viewer's own post.
        if (pos==3 || pos==4){
            dongtaiitem_siliao.setVisibility(View.GONE);
            dongtaiitem_deleteimg.setVisibility(View.GONE);
            // The star and score are only visible for variant 4 with a non-zero score.
            if (pos==4&&item.getGameScore()!=0){
                dongtaiitem_star.setVisibility(View.VISIBLE);
                dongtaiitem_fenshu.setVisibility(View.VISIBLE);
            }else{
                dongtaiitem_star.setVisibility(View.GONE);
                dongtaiitem_fenshu.setVisibility(View.GONE);
            }
            // The star bar gets half the score, e.g. a score of 8 gives 4 stars, while the text
            // shows the full score with a suffix. Both are set even when hidden.
            dongtaiitem_star.setStar((float) (item.getGameScore()/2));
            dongtaiitem_fenshu.setText(item.getGameScore()+"分");
            if (item.isDingZhi()){
                dongtaiitem_wyzhidingrl.setVisibility(View.VISIBLE);
            }else{
                dongtaiitem_wyzhidingrl.setVisibility(View.GONE);
            }
        }
        // Variant 1 hides the avatar and every other variant shows it; this runs last among the
        // visibility rules, so it wins over the checks above.
        if (pos==1){
            dongtaiitem_siliao.setVisibility(View.GONE);
            dongtaiitem_headimg.setVisibility(View.GONE);
        }else{
            dongtaiitem_headimg.setVisibility(View.VISIBLE);
        }

        /**
         * 六张图的列表
         */
        RecyclerView dongtaiitem_rv=helper.getView(R.id.dongtaiitem_rv);
        // Item decorations stack, so adding one on every bind of a recycled row would widen the
        // gaps each time; the count check adds the 3-column spacing only once per RecyclerView.
        if (dongtaiitem_rv.getItemDecorationCount() == 0) {
            dongtaiitem_rv.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));//设置item间距
        }

        /**
         * 单张图
         */
        ImageView dongtaiitem_mainpic = helper.getView(R.id.dongtaiitem_mainpic);
        dongtaiitem_mainpic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Exactly one picture uses the single image view; zero or two or more go to the grid, so
        // an empty list shows an empty grid.
        if (item.getPicsList().size()==1){
            dongtaiitem_mainpic.setVisibility(View.VISIBLE);
            dongtaiitem_rv.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getPicsList().get(0)).into(dongtaiitem_mainpic);
            dongtaiitem_mainpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, ShowItemsPicActivity.class);
                    intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) item.getPicsList());
                    // Opens the picture viewer with the whole list, starting at index 0.
                    intent.putExtra("position",0);
                    mContext.startActivity(intent);
                }
            });
        }else{
            // Each branch hides the other view, since recycled rows keep the previous post's
            // layout.
            dongtaiitem_rv.setVisibility(View.VISIBLE);
            dongtaiitem_mainpic.setVisibility(View.GONE);
            // A new adapter and 3-column GridLayoutManager are built on every bind so the grid
            // shows only this post's pictures.
            WeiContentAdapter2 adapter2=new WeiContentAdapter2(R.layout.dongtai_item2, item.getPicsList());
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            dongtaiitem_rv.setLayoutManager(layoutManager);
            // WeiContentAdapter2 registers each image as a child-click view, so position is the
            // tapped cell's index, e.g. tapping the third cell opens the viewer at index 2.
            adapter2.setOnItemChildClickListener((adapter, view, position) -> {
                Intent intent = new Intent(mContext, ShowItemsPicActivity.class);
                intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) item.getPicsList());
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            });
            dongtaiitem_rv.setAdapter(adapter2);
        }
        /**
         * 自定义剧本
         */
        if (item.getGameId()!=0&& !IsEmpty.isEmpty(item.getGame())){
            // The game card shows only when the post has a non-zero game id and a game object that
            // IsEmpty does not report as empty; otherwise it is hidden further down.
            AutoRelativeLayout dongtaiitem_zdyjbrl = helper.getView(R.id.dongtaiitem_zdyjbrl);
            dongtaiitem_zdyjbrl.setVisibility(View.VISIBLE);
            WeiContentBean.TDataBean.RowDataBean.GameBean gameBean=item.getGame();
            ImageView dongtaiitem_zdyjbimg = helper.getView(R.id.dongtaiitem_zdyjbimg);
            Glide.with(mContext).load(gameBean.getMainPic()).into(dongtaiitem_zdyjbimg);
            helper.setText(R.id.dongtaiitem_zdyjbcontent,gameBean.getDescription());
            helper.setText(R.id.dongtaiitem_zdyjbtv,"作者："+gameBean.getPubZuoZhe()+"/ 发行："+gameBean.getPubChangShang());
            // With a non-zero game id the line shows the male and female counts and the play time
            // divided by 60 through DoubleArith.div, followed by h; without one it shows the
            // minimum player count and a fixed 4h.
            if (gameBean.getGameId()!=0){
                helper.setText(R.id.dongtaiitem_zdyjbperson, gameBean.getMaleCount()+"男"+gameBean.getFemaleCount()+"女 |"+
                        DoubleArith.div(gameBean.getYuJiPlayTime(),60,1)+"h");
            }else{
                helper.setText(R.id.dongtaiitem_zdyjbperson, gameBean.getMiniPlayerCount()+"人 |4h  |");
            }

            TextView dongtaiitem_zdyjbbiaoqian = helper.getView(R.id.dongtaiitem_zdyjbbiaoqian);
            // Levels 0 to 5 each set a fixed label; any other value leaves whatever text the
            // recycled row held before.
            if (gameBean.getPlayLevel()==1){
                dongtaiitem_zdyjbbiaoqian.setText("入门");
            }else if (gameBean.getPlayLevel()==2){
                dongtaiitem_zdyjbbiaoqian.setText("进阶");
            }else if (gameBean.getPlayLevel()==3){
                dongtaiitem_zdyjbbiaoqian.setText("适中");
            }else if (gameBean.getPlayLevel()==4){
                dongtaiitem_zdyjbbiaoqian.setText("烧脑");
            }else if (gameBean.getPlayLevel()==5){
                dongtaiitem_zdyjbbiaoqian.setText("撕本");
            }else if (gameBean.getPlayLevel()==0){
                dongtaiitem_zdyjbbiaoqian.setText("不限");
            }
            // Each bind builds a new horizontal list of the game's main type entries with
            // HomepageAdapter3_1.
            HomepageAdapter3_1 adapter3_1=new HomepageAdapter3_1(R.layout.homepageitem3_1, gameBean.getMainType());
            LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView dongtaiitem_zdyjbbiaoqianrv = helper.getView(R.id.dongtaiitem_zdyjbbiaoqianrv);
            dongtaiitem_zdyjbbiaoqianrv.setLayoutManager(layoutManager);
            dongtaiitem_zdyjbbiaoqianrv.setAdapter(adapter3_1);

            dongtaiitem_zdyjbrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In variant 4 the card does not navigate and only shows a short toast.
                    if (pos!=4) {
                        intent = new Intent(mContext, DetailsJubenActivity.class);
                        intent.putExtra("gameid", gameBean.getGameId());
                        mContext.startActivity(intent);
                    }else{
                        ZToast.showShort("已在该剧本详情页");
                    }
                }
            });
            /**
             * 剧本名称
             */
            helper.setText(R.id.dongtaiitem_zdyjbname,gameBean.getName());
        }else{
            helper.getView(R.id.dongtaiitem_zdyjbrl).setVisibility(View.GONE);
        }

        /**
         * 自定义拼车
         */
        if (item.getGUTeamId()!=0&& !IsEmpty.isEmpty(item.getGUTeam())){
            // The GUTeam card follows the same rule as the game card, using the GUTeam id and
            // object; the local named gameBean here holds the GUTeam object.
            AutoRelativeLayout dongtaiitem_zdyfc = helper.getView(R.id.dongtaiitem_zdyfcrl);
            dongtaiitem_zdyfc.setVisibility(View.VISIBLE);
            WeiContentBean.TDataBean.RowDataBean.GUTeamBean gameBean=item.getGUTeam();
            LogUtil.e("carBeancar",new Gson().toJson(gameBean)+item.getGUTeamId()+item.getTxtContent()+item.getPubTime());
            /**
             * 剧本图片
             */
            if (!IsEmpty.isEmpty(gameBean.getGamePic())){
                ImageView dongtaiitem_zdyfcimg = helper.getView(R.id.dongtaiitem_zdyfcimg);
                Glide.with(mContext).load(gameBean.getGamePic()).into(dongtaiitem_zdyfcimg);
            }

            // The text falls back in order: the description, then a fixed message built around the
            // game name, then a fixed message when neither is present.
            if (!IsEmpty.isEmpty(gameBean.getDescription())){
                TextView dongtaiitem_zdyfctv = helper.getView(R.id.dongtaiitem_zdyfctv);
                dongtaiitem_zdyfctv.setText(gameBean.getDescription());
            }else if (!IsEmpty.isEmpty(gameBean.getGameName())){
                TextView dongtaiitem_zdyfctv = helper.getView(R.id.dongtaiitem_zdyfctv);
                dongtaiitem_zdyfctv.setText("滴滴滴，"+gameBean.getGameName()+"等人上车");
            }else{
                TextView dongtaiitem_zdyfctv = helper.getView(R.id.dongtaiitem_zdyfctv);
                dongtaiitem_zdyfctv.setText("滴滴滴，任意本等人上车");
            }

            /**
             * 人数、时长和人均价格
             */
            if (gameBean.getGameId()!=0){
                helper.setText(R.id.dongtaiitem_zdyfcperson, gameBean.getMaleCount()+"男"+
                        gameBean.getFemaleCount()+"女 |"+DoubleArith.div(gameBean.getYuJiPlayTime(),60,1)+"h |"+gameBean.getAmount()+"/人");
            }else{
                helper.setText(R.id.dongtaiitem_zdyfcperson, gameBean.getMiniPlayerCount()+"人 |4h  |"+gameBean.getAmount()+"/人");
            }
            // Shows the joined count over the minimum player count, e.g. 3 joined with a minimum
            // of 6 gives 3/6.
            helper.setText(R.id.dongtaiitem_zdyfcsonnum, gameBean.getJoinedAllCount()+"/"+gameBean.getMiniPlayerCount());
            helper.setText(R.id.dongtaiitem_zdyfcdianpuname, gameBean.getMerchantName());
            ImageView dongtaiitem_zdyfc_xinshou2 = helper.getView(R.id.dongtaiitem_zdyfc_xinshou2);
            if (gameBean.getMainType().equals("新手")){
                dongtaiitem_zdyfc_xinshou2.setVisibility(View.VISIBLE);
            }else{
                dongtaiitem_zdyfc_xinshou2.setVisibility(View.GONE);
            }

            /**
             * 设置拼车成员
             */
            WeiContentFcAdapter mAdapter;
            // At most three avatars are shown: with five members subList keeps indexes 0 to 2, and
            // with two both are shown. subList gives a view of the member list, not a copy.
            if (gameBean.getMerbers().size()>=3){
                mAdapter=new WeiContentFcAdapter(R.layout.pinchemsgfcitem, gameBean.getMerbers().subList(0,3));
            }else{
                mAdapter=new WeiContentFcAdapter(R.layout.pinchemsgfcitem, gameBean.getMerbers());
            }
            // StartTime must match this exact pattern. On a parse failure, date stays null and
            // the day and time are left blank.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//定义格式，不显示毫秒
            // sdf1 formats the month with the default locale's short month name plus the day, and
            // sdf2 the 24-hour time.
            SimpleDateFormat sdf1 = new SimpleDateFormat("MMM-dd日");
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            Date date = null;
            try {
                date = sdf.parse(gameBean.getStartTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                helper.setText(R.id.dongtaiitem_zdyfc_day,sdf1.format(date));
                helper.setText(R.id.dongtaiitem_zdyfc_hours,sdf2.format(date));
            } else {
                helper.setText(R.id.dongtaiitem_zdyfc_day,"");
                helper.setText(R.id.dongtaiitem_zdyfc_hours,"");
            }
            // The member list scrolls horizontally and starts from the first member.
            RecyclerView dongtaiitem_zdyfc_rv=helper.getView(R.id.dongtaiitem_zdyfcrv);
            LinearLayoutManager layoutManager2=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false);
            layoutManager2.setStackFromEnd(false);
            dongtaiitem_zdyfc_rv.setLayoutManager(layoutManager2);
            dongtaiitem_zdyfc_rv.setAdapter(mAdapter);

            // Opens the GUTeam details screen with the GUTeam id.
            dongtaiitem_zdyfc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,DetailsPincheActivity.class);
                    intent.putExtra("GUTeamId",gameBean.getGUTeamId());
                    mContext.startActivity(intent);
                }
            });
        }else{
            // No GUTeam on this post, so the card is hidden in case the recycled row showed one.
            helper.getView(R.id.dongtaiitem_zdyfcrl).setVisibility(View.GONE);
        }
        /**
         * 所有标签
         */
        RecyclerView dongtaiitem_rv2=helper.getView(R.id.dongtaiitem_rv2);
        // When there are no tags, the tag list's adapter is cleared.
        if (!IsEmpty.isEmpty(item.getTagList())){
            ChipsLayoutManager chipsLayoutManager  = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(ChipsLayoutManager.VERTICAL)
                    .build();
            SpacingItemDecoration decoration=new SpacingItemDecoration(10, 10);
            // Same once-only guard as the picture grid, so the 10 by 10 spacing is not added again
            // on recycled rows.
            if (dongtaiitem_rv2.getItemDecorationCount() == 0) {
                dongtaiitem_rv2.addItemDecoration(decoration);
            }
            //设置布局管理
            FabuHuatiStringAdapter mAdapter=new FabuHuatiStringAdapter(R.layout.fabuhuatiitem,item.getTagList(),1);
            dongtaiitem_rv2.setLayoutManager(chipsLayoutManager);
            dongtaiitem_rv2.setAdapter(mAdapter);
        }else{
            // Clearing the adapter drops the previous post's tags from a recycled row; the layout
            // manager and decoration stay.
            dongtaiitem_rv2.setAdapter(null);
        }

        AutoRelativeLayout dongtaiitem_allrl = helper.getView(R.id.dongtaiitem_allrl);
        ImageView dongtaiitem_msg = helper.getView(R.id.dongtaiitem_msg);
        // With a non-empty stored phone, five icon ids are registered as child clicks for the
        // listener set by whoever owns this adapter, and dongtaiitem_msg and the whole row open
        // DetailsDongtaiActivity with the post's WeiContentId.
        if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())){
            helper.addOnClickListener(R.id.dongtaiitem_dian);//单击事件作用在图片上
            helper.addOnClickListener(R.id.dongtaiitem_siliao);//单击事件作用在图片上
            helper.addOnClickListener(R.id.dongtaiitem_xingimg);//单击事件作用在图片上
            helper.addOnClickListener(R.id.dongtaiitem_fenximg);//单击事件作用在图片上
            helper.addOnClickListener(R.id.dongtaiitem_msg);//单击事件作用在图片上
            dongtaiitem_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,DetailsDongtaiActivity.class);
                    intent.putExtra("tdata",item.getWeiContentId());
                    mContext.startActivity(intent);
                }
            });
            dongtaiitem_allrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,DetailsDongtaiActivity.class);
                    intent.putExtra("tdata",item.getWeiContentId());
                    mContext.startActivity(intent);
                }
            });
        }else{
            // Without a stored phone, dongtaiitem_msg, dongtaiitem_xingimg, dongtaiitem_siliao,
            // dongtaiitem_dian and the whole row each open BindPhoneActivity instead;
            // dongtaiitem_fenximg gets no handler in this branch.
            dongtaiitem_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,BindPhoneActivity.class);
                    mContext.startActivity(intent);
                }
            });

            dongtaiitem_xingimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,BindPhoneActivity.class);
                    mContext.startActivity(intent);
                }
            });

            dongtaiitem_siliao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,BindPhoneActivity.class);
                    mContext.startActivity(intent);
                }
            });

            dongtaiitem_dian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,BindPhoneActivity.class);
                    mContext.startActivity(intent);
                }
            });


            dongtaiitem_allrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent =new Intent(mContext,BindPhoneActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }


    }

}
