/*
 * Renders one sent chat message row. It is a RelativeLayout that inflates its layout, binds its
 * child views through ButterKnife, and fills them from a Hyphenate EMMessage and the profile data
 * in MyBean. bindView is the single entry point: it sets the timestamp, then the message body,
 * then the avatar, gender, name and level badge, and finally the sending-status icon. The body
 * step shows one of five content areas (text, a script card, a car pool card, an image or a voice
 * clip), chosen by the body's type and, for custom bodies, by the params key. The current
 * MediaPlayer and its prepared flag live in fields, so each voice bind can release the player left
 * by the previous one.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.library.YLCircleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.HomepageAdapter3_1;
import com.example.juduhjgamerandroid.juduapp.adapter.PincheMsgFcAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.MsgJubenBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.ShowItemsPicActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DateUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Each instance owns its own voice player, so a row that shows a voice clip keeps that player
 * until it is bound again.
 */
public class SendMessageItemView extends RelativeLayout {

    @BindView(R.id.post_contentzhuan)
    ImageView mSendMessageProgress;
    @BindView(R.id.sendmsg_all)
    AutoRelativeLayout sendmsgAll;
    @BindView(R.id.post_itemimg)
    CircleImageView postItemimg;
    @BindView(R.id.post_itemsex)
    ImageView postItemsex;
    @BindView(R.id.post_name)
    TextView postName;
    @BindView(R.id.fjdritem_biaoqianimg)
    ImageView fjdritemBiaoqianimg;
    @BindView(R.id.fjdritem_biaoqian)
    TextView fjdritemBiaoqian;
    @BindView(R.id.fjdritem_biaoqianrl)
    AutoRelativeLayout fjdritemBiaoqianrl;
    @BindView(R.id.post_content)
    TextView postContent;
    @BindView(R.id.post_itemtv)
    TextView postItemtv;
    @BindView(R.id.post_zdyjbperson)
    TextView postZdyjbperson;
    @BindView(R.id.post_zdyjbrl)
    AutoRelativeLayout postZdyjbrl;
    @BindView(R.id.post_zdyjbtv)
    TextView postZdyjbtv;
    @BindView(R.id.post_zdyjbimg)
    YLCircleImageView postZdyjbimg;
    @BindView(R.id.post_zdyjbname)
    TextView postZdyjbname;
    @BindView(R.id.post_zdyjbcontent)
    TextView postZdyjbcontent;
    @BindView(R.id.post_zdyfcrv)
    RecyclerView postZdyfcrv;
    @BindView(R.id.post_zdyfcperson)
    TextView postZdyfcperson;
    @BindView(R.id.post_zdyfcdianpuname)
    TextView postZdyfcdianpuname;
    @BindView(R.id.post_zdyfcsonnum)
    TextView postZdyfcsonnum;
    @BindView(R.id.post_zdyfc_xinshou2)
    ImageView postZdyfcXinshou2;
    @BindView(R.id.post_zdyfc_day)
    TextView postZdyfcDay;
    @BindView(R.id.post_zdyfc_hours)
    TextView postZdyfcHours;
    @BindView(R.id.post_zdyfctv)
    TextView postZdyfctv;
    @BindView(R.id.post_zdyfcimg)
    YLCircleImageView postZdyfcimg;
    @BindView(R.id.post_zdyfcrl)
    AutoRelativeLayout postZdyfcrl;
    @BindView(R.id.post_imgdandu)
    YLCircleImageView postImgdandu;
    @BindView(R.id.post_bofangimg)
    ImageView postBofangimg;
    @BindView(R.id.post_bofangtv)
    TextView postBofangtv;
    @BindView(R.id.post_bofang)
    AutoLinearLayout postBofang;
    @BindView(R.id.post_zdyjbbiaoqian)
    TextView postZdyjbbiaoqian;
    @BindView(R.id.post_zdyjbbiaoqianrv)
    RecyclerView postZdyjbbiaoqianrv;
    @BindView(R.id.postduizhangimg)
    ImageView postduizhangimg;
    /**
     * Stored on each bind; the voice completion listener reads it to check whether the chat screen
     * is still alive.
     */
    private ChatActivity chatActivity;
    /**
     * Shared by both card click listeners; each tap overwrites it with a fresh Intent.
     */
    private Intent intent;
    /**
     * The player from the most recent voice bind, kept so that the next bind can release it before
     * creating another.
     */
    private MediaPlayer mVoicePlayer;
    /**
     * Reset to false on each voice bind and set to true only by that player's prepared callback;
     * taps are ignored until then.
     */
    private boolean mVoicePrepared;

    public SendMessageItemView(Context context) {
        // Delegates so that both construction paths run init exactly once.
        this(context, null);
    }

    public SendMessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's views as its children.
        // ButterKnife must bind after this step, because the annotated ids exist only once the
        // layout is inflated.
        LayoutInflater.from(getContext()).inflate(R.layout.view_send_message_item, this);
        ButterKnife.bind(this, this);

    }



    public void bindView(ChatActivity chatActivity,EMMessage message, boolean showTimestamp,MyBean myBean) {
        // Must be stored before updateMessageBody runs, because the voice completion listener
        // created there dereferences it.
        this.chatActivity=chatActivity;
        MyBean.TDataBean tData = myBean.getTData();
        updateTimestamp(message, showTimestamp);
        updateMessageBody(message);
        Log.d("emsgstatus",message.status().toString());
        /**
         * 显示用户头像以及昵称
         */
        Glide.with(getContext()).load(tData.getMainPic()).into(postItemimg);
        // Only the values 1 and 2 change the icon; any other gender leaves whatever image the view
        // already had.
        if (tData.getGender() == 1) {
            postItemsex.setImageResource(R.drawable.sex_man);
        } else if (tData.getGender() == 2) {
            postItemsex.setImageResource(R.drawable.sex_woman);
        }
        // An empty nickname leaves the previous text in place rather than clearing it.
        if (!IsEmpty.isEmpty(tData.getNickName())) {
            postName.setText(tData.getNickName());
        }
        // Level 0 shows a fixed label, while levels 1 to 5 show the game type text. Each level
        // picks its own background and icon, and all of them share one text color. Values outside
        // 0 to 5 leave the badge untouched.
        switch (tData.getTopGameLevel()) {
            case 0:
                fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji0);
                fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz0);
                fjdritemBiaoqian.setText("萌新");
                break;
            case 1:
                fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji1);
                fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz1);
                fjdritemBiaoqian.setText(tData.getTopGameType());
                break;
            case 2:
                fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji2);
                fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz2);
                fjdritemBiaoqian.setText(tData.getTopGameType());
                break;
            case 3:
                fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji3);
                fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz3);
                fjdritemBiaoqian.setText(tData.getTopGameType());
                break;
            case 4:
                fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji4);
                fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz4);
                fjdritemBiaoqian.setText(tData.getTopGameType());
                break;
            case 5:
                fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji5);
                fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz5);
                fjdritemBiaoqian.setText(tData.getTopGameType());
                break;
        }
        // Runs last, after the content and profile views are filled.
        updateSendingStatus(message);
    }

    private void updateTimestamp(EMMessage message, boolean showTimestamp) {
        // The caller decides. When false, the time row is removed from the layout with GONE rather
        // than only hidden with INVISIBLE.
        if(showTimestamp) {
            postItemtv.setVisibility(VISIBLE);
            // getMsgTime gives milliseconds since the epoch, which are wrapped in a Date for
            // Hyphenate's formatter.
            String time= DateUtils.getTimestampString(new Date(message.getMsgTime()));
            postItemtv.setText(time);
        } else {
            postItemtv.setVisibility(GONE);
        }
    }

    private void updateMessageBody(EMMessage message) {
        EMMessageBody mEMMessageBody = message.getBody();
        // Each recognised body type makes exactly one of the five content areas visible and hides
        // the other four, so content from an earlier bind of another type does not stay visible.
        if(mEMMessageBody instanceof EMTextMessageBody){
            //普通文本内容
            postContent.setText(((EMTextMessageBody) mEMMessageBody).getMessage());
            Log.d("emtextall",((EMTextMessageBody) mEMMessageBody).getMessage());
            postContent.setText(((EMTextMessageBody) mEMMessageBody).getMessage());
            postZdyjbrl.setVisibility(GONE);
            postZdyfcrl.setVisibility(GONE);
            postContent.setVisibility(VISIBLE);
            postImgdandu.setVisibility(GONE);
            postBofang.setVisibility(GONE);
        }else if(mEMMessageBody instanceof EMCustomMessageBody){
            //自定义消息内容，取参数中最后一项的键和值
            Map<String, String> mMap = ((EMCustomMessageBody) mEMMessageBody).getParams();
            String json = "";
            String key = "";
            // When the map has several entries, the one iterated last wins, so only single-entry
            // maps give a predictable key. An empty map leaves key empty; that matches neither
            // branch below, so no visibility or content changes.
            for (Map.Entry<String, String> stringStringEntry : mMap.entrySet()) {
                json = stringStringEntry.getValue();
                key = stringStringEntry.getKey();
            }

            if(key.equals("kMessageSendScript")){
                //剧本分享
                postZdyjbrl.setVisibility(VISIBLE);
                postZdyfcrl.setVisibility(GONE);
                postContent.setVisibility(GONE);
                postImgdandu.setVisibility(GONE);
                postBofang.setVisibility(GONE);

                Gson mGson = new Gson();
                // The whole params value is parsed as MsgJubenBean, and the card data sits under
                // its row data object.
                MsgJubenBean mMsgJubenBean = mGson.fromJson(json, MsgJubenBean.class);
                MsgJubenBean.RowDataBeanBean rowDataBean = mMsgJubenBean.getRowDataBean();
                Glide.with(getContext()).load(rowDataBean.getMainPic()).into(postZdyjbimg);
                postZdyjbcontent.setText(rowDataBean.getDescription());
                postZdyjbtv.setText("作者："+rowDataBean.getPubZuoZhe()+"/"+" 发行："+rowDataBean.getPubChangShang());
                // Shows the male and female counts, then the play time passed to DoubleArith.div
                // with 60 and 1, followed by an h suffix.
                postZdyjbperson.setText(rowDataBean.getMaleCount()+"男"+rowDataBean.getFemaleCount()+"女 "
                        +"|"+ DoubleArith.div(rowDataBean.getYuJiPlayTime(),60,1)+"h");
                //游玩难度
                if(rowDataBean.getPlayLevel()==1){
                    postZdyjbbiaoqian.setText("入门");
                }else if(rowDataBean.getPlayLevel()==2){
                    postZdyjbbiaoqian.setText("进阶");
                }else if(rowDataBean.getPlayLevel()==3){
                    postZdyjbbiaoqian.setText("适中");
                }
                else if(rowDataBean.getPlayLevel()==4){
                    postZdyjbbiaoqian.setText("烧脑");
                }
                else if(rowDataBean.getPlayLevel()==5){
                    postZdyjbbiaoqian.setText("撕本");
                }
                else if(rowDataBean.getPlayLevel()==0){
                    postZdyjbbiaoqian.setText("不限");
                }
                // The tag list gets its own horizontal LinearLayoutManager, because a RecyclerView
                // lays nothing out without a layout manager.
                HomepageAdapter3_1 mHomepageAdapter3_1 = new HomepageAdapter3_1(R.layout.homepageitem3_1, rowDataBean.getMainType());
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                postZdyjbbiaoqianrv.setLayoutManager(layoutManager2);
                postZdyjbbiaoqianrv.setAdapter(mHomepageAdapter3_1);

                /**
                 * 点击事件
                 */

                postZdyjbrl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getContext(), DetailsJubenActivity.class);
                        intent.putExtra("gameid",rowDataBean.getGameId());
                        getContext().startActivity(intent);
                    }
                });
                postZdyjbname.setText(rowDataBean.getName());
            }else if(key.equals("kMessageSendCarPool")){
                //车队分享
                postContent.setVisibility(GONE);
                postZdyjbrl.setVisibility(GONE);
                postZdyfcrl.setVisibility(VISIBLE);
                postImgdandu.setVisibility(GONE);
                postBofang.setVisibility(GONE);
                Gson mGson = new Gson();
                //fromJson拿到的是车次bean的tdata的rowdata，所以不能带tdata
                CarBean.TDataBean.RowDataBean rowDataBean = mGson.fromJson(json, CarBean.TDataBean.RowDataBean.class);
                Glide.with(getContext()).load(rowDataBean.getGamePic()).into(postZdyfcimg);
                // The text falls back in order: the description first, then a line built from the
                // game name, then a fixed text when both are empty.
                if(!IsEmpty.isEmpty(rowDataBean.getDescription())){
                    postZdyfctv.setText(rowDataBean.getDescription());
                }else if(!IsEmpty.isEmpty(rowDataBean.getGameName())){
                    postZdyfctv.setText("滴滴滴，"+rowDataBean.getGameName()+"等人上车");
                }else {
                    postZdyfctv.setText("滴滴滴，任意本等人上车");
                }


                // A game id of 0 means the car has no specific game. The line then shows the
                // minimum player count and a fixed 4h instead of the gender counts and the
                // computed play time.
                if(rowDataBean.getGameId()!=0){
                    postZdyfcperson.setText(rowDataBean.getMaleCount()+"男"+rowDataBean.getFemaleCount()+"女 |"+ DoubleArith.div(rowDataBean.getYuJiPlayTime(),60,1)+"h"+"|"+rowDataBean.getAmount()+"/人");
                }else{
                    postZdyfcperson.setText(rowDataBean.getMiniPlayerCount()+"人 "+"|4h"+"  "+"|"+rowDataBean.getAmount()+"/人");
                }
                // Shows the joined count over the minimum player count; for example, 3 joined of 6
                // needed shows 3/6.
                postZdyfcsonnum.setText(rowDataBean.getJoinedAllCount()+"/"+rowDataBean.getMiniPlayerCount());
                postZdyfcdianpuname.setText(rowDataBean.getMerchantName());

                // The type is compared against a literal, so the badge appears only on an exact
                // match.
                if(rowDataBean.getMainType().equals("新手")){
                    postZdyfcXinshou2.setVisibility(VISIBLE);
                }else {
                    postZdyfcXinshou2.setVisibility(GONE);
                }

                PincheMsgFcAdapter mPincheMsgFcAdapter=null;
                // At most three member avatars are shown: with 5 members the first 3 are passed,
                // and with 2 members both are. subList returns a view backed by the member list,
                // not a copy.
                if(rowDataBean.getMerbers().size()>=3){
                    List list = rowDataBean.getMerbers().subList(0, 3);
                    mPincheMsgFcAdapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, list);
                }else{
                    mPincheMsgFcAdapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, rowDataBean.getMerbers());
                }

                //日期转换
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                SimpleDateFormat sdf2 = new SimpleDateFormat("MMM-dd日");
                SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
                //String转date
                Date date = null;
                try {
                    date = sdf.parse(rowDataBean.getStartTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // On a parse failure the exception is only printed and date stays null, so the day
                // and hour views keep whatever text they already had.
                if (date != null) {
                    //date转string，并赋值给游戏“日期”
                    String format1 = sdf2.format(date);
                    postZdyfcDay.setText(format1);
                    //date转string，并赋值给游戏“时间”
                    String format2 = sdf3.format(date);
                    postZdyfcHours.setText(format2);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                postZdyfcrv.setLayoutManager(layoutManager);
                postZdyfcrv.setAdapter(mPincheMsgFcAdapter);
                // Opens the car pool details screen, keyed by the team id from this bind's row
                // data.
                postZdyfcrl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getContext(), DetailsPincheActivity.class);
                        intent.putExtra("GUTeamId",rowDataBean.getGUTeamId());
                        getContext().startActivity(intent);
                    }
                });
            }


        }else if( mEMMessageBody instanceof EMImageMessageBody){
            //图片
            postZdyjbrl.setVisibility(GONE);
            postZdyfcrl.setVisibility(GONE);
            postContent.setVisibility(GONE);
            postImgdandu.setVisibility(VISIBLE);
            postBofang.setVisibility(GONE);
            EMImageMessageBody body = (EMImageMessageBody) mEMMessageBody;
            // The thumbnail is loaded from the local URI for display, while the tap below opens
            // the remote full image.
            Glide.with(getContext()).load(body.thumbnailLocalUri()).into(postImgdandu);
            postImgdandu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer takes a list of URLs plus a start position; here it gets a
                    // one-item list opened at index 0.
                    List<String> strUrl=new ArrayList<>();
                    strUrl.add(body.getRemoteUrl());
                    Intent intent = new Intent(getContext(), ShowItemsPicActivity.class);
                    intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) strUrl);
                    intent.putExtra("position",0);
                    ActivityUtils.startActivity(intent);
                }
            });
        }else if(mEMMessageBody instanceof EMVoiceMessageBody){
            //声音
            postZdyjbrl.setVisibility(GONE);
            postZdyfcrl.setVisibility(GONE);
            postContent.setVisibility(GONE);
            postImgdandu.setVisibility(GONE);
            postBofang.setVisibility(VISIBLE);


            EMVoiceMessageBody emVoiceMessageBody = (EMVoiceMessageBody) mEMMessageBody;
            // A new MediaPlayer is created on every bind of a voice message, and the previous one
            // is released. prepareAsync() reads the remote URL off the main thread, and the
            // duration is read once it is prepared.
            if (mVoicePlayer != null) {
                // After release the old player must not be used. The click listener below captures
                // the new local instance, not the field.
                mVoicePlayer.release();
            }
            // Cleared before the new player exists, so a tap cannot start the player before it is
            // prepared.
            mVoicePrepared = false;
            MediaPlayer mediaPlayer = new MediaPlayer();
            mVoicePlayer = mediaPlayer;
            try {
                // setDataSource can throw IOException. In that case prepareAsync never runs, the
                // flag stays false and taps do nothing.
                mediaPlayer.setDataSource(emVoiceMessageBody.getRemoteUrl());
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mVoicePrepared = true;
                        // getDuration returns milliseconds; it is passed to DoubleArith.div with
                        // 1000 and 1 and shown with an s suffix.
                        double div = DoubleArith.div(mp.getDuration(), 1000, 1);
                        postBofangtv.setText(div+"s");
                    }
                });
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
            postBofang.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only starts playback when the player is prepared and idle. Taps during
                    // playback do nothing, so there is no pause or restart.
                    if(mVoicePrepared && !mediaPlayer.isPlaying()){
                        mediaPlayer.start();//开始播放
                        Log.d("bf","播放");
                        // Swaps the icon to the playing image; the completion listener swaps it
                        // back.
                        Glide.with(getContext()).load(R.drawable.chat_sendyuyinimg).into(postBofangimg);
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.d("tag","播放完毕");
                    // Playback can end after the chat screen is gone, and Glide rejects loads for
                    // a destroyed activity, so the icon reset is skipped in that case.
                    if(!chatActivity.isDestroyed()){
                        Glide.with(getContext()).load(R.drawable.chatsendyuyinjingtai).into(postBofangimg);
                    }
                }
            });
        }
    }




    /**
     * 根据消息的发送状态更新发送进度图标
     */
    private void updateSendingStatus(EMMessage message) {
        // Only these three statuses are handled. For any other status the icon keeps its previous
        // state. FAIL shows the icon and swaps the image to the error mark.
        switch (message.status()) {
            case INPROGRESS://发送中
                mSendMessageProgress.setVisibility(VISIBLE);
                mSendMessageProgress.setImageResource(R.drawable.send_message_progress);
                // The cast requires send_message_progress to be an animation drawable; any other
                // drawable type would throw here.
                AnimationDrawable animationDrawable= (AnimationDrawable) mSendMessageProgress.getDrawable();
                animationDrawable.start();
                break;
            case SUCCESS://已发送
                mSendMessageProgress.setVisibility(GONE);
                break;
            case FAIL://已失败
                mSendMessageProgress.setVisibility(VISIBLE);
                // Setting this image replaces the animation left by the in-progress state.
                mSendMessageProgress.setImageResource(R.mipmap.msg_error);
                break;
        }
    }


    /**
     * ButterKnife wires this method to taps on the row's root layout when init binds the views.
     * The body is empty, so such taps have no effect here.
     */
    @OnClick(R.id.sendmsg_all)
    public void onViewClicked() {

    }

}
