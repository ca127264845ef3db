/*
 * Renders one received chat message as a list item, showing plain text, an image, a voice clip or
 * one of three custom cards (script, carpool team, or a report prompt), plus the sender's avatar,
 * gender, nickname and level badge. The caller invokes bindView, which stores the chat activity,
 * sets the timestamp, picks the body panel in updateMessageBody and then fills the sender profile
 * from a JSON string. Each body branch sets the visibility of every panel itself, so whatever an
 * earlier bind showed is overwritten. The report card's button opens popuinit2, which loads report
 * tags over HTTP, lets the user pick up to three and posts the report; backgroundAlpha dims and
 * restores the chat window around that popup.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.library.YLCircleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.HomepageAdapter3_1;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.PincheMsgFcAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MsgJubenBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.ShowItemsPicActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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

import okhttp3.RequestBody;

/**
 * Message row view whose children are bound by ButterKnife from view_receive_message_item; the
 * fields below are valid only after init has run in the constructor.
 */
public class ReceiveMessageItemView extends RelativeLayout {

    @BindView(R.id.fjdritem_biaoqian)
    TextView fjdritemBiaoqian;
    @BindView(R.id.fjdritem_biaoqianimg)
    ImageView fjdritemBiaoqianimg;
    @BindView(R.id.fjdritem_biaoqianrl)
    AutoRelativeLayout fjdritemBiaoqianrl;
    @BindView(R.id.receive_bofang)
    AutoLinearLayout receiveBofang;
    @BindView(R.id.receive_bofangimg)
    ImageView receiveBofangimg;
    @BindView(R.id.receive_bofangtv)
    TextView receiveBofangtv;
    @BindView(R.id.receive_content)
    TextView receiveContent;
    @BindView(R.id.receive_dianpuname)
    TextView receiveDianpuname;
    @BindView(R.id.receive_imgdandu)
    YLCircleImageView receiveImgdandu;
    @BindView(R.id.receive_itemimg)
    CircleImageView receiveItemimg;
    @BindView(R.id.receive_itemsex)
    ImageView receiveItemsex;
    @BindView(R.id.receive_itemtv)
    TextView receiveItemtv;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.receive_tccd1)
    TextView receiveTccd1;
    @BindView(R.id.receive_tccd2)
    TextView receiveTccd2;
    @BindView(R.id.receive_tccd3)
    TextView receiveTccd3;
    @BindView(R.id.receive_tccdrl)
    AutoRelativeLayout receiveTccdrl;
    @BindView(R.id.receive_zdjbname)
    TextView receiveZdjbname;
    @BindView(R.id.receive_zdyfc_day)
    TextView receiveZdyfcDay;
    @BindView(R.id.receive_zdyfc_hours)
    TextView receiveZdyfcHours;
    @BindView(R.id.receive_zdyfc_xinshou2)
    ImageView receiveZdyfcXinshou2;
    @BindView(R.id.receive_zdyfcimg)
    YLCircleImageView receiveZdyfcimg;
    @BindView(R.id.receive_zdyfcperson)
    TextView receiveZdyfcperson;
    @BindView(R.id.receive_zdyfcrl)
    AutoRelativeLayout receiveZdyfcrl;
    @BindView(R.id.receive_zdyfcrv)
    RecyclerView receiveZdyfcrv;
    @BindView(R.id.receive_zdyfctv)
    TextView receiveZdyfctv;
    @BindView(R.id.receive_zdyjbbiaoqian)
    TextView receiveZdyjbbiaoqian;
    @BindView(R.id.receive_zdyjbbiaoqianrv)
    RecyclerView receiveZdyjbbiaoqianrv;
    @BindView(R.id.receive_zdyjbcontent)
    TextView receiveZdyjbcontent;
    @BindView(R.id.receive_zdyjbimg)
    YLCircleImageView receiveZdyjbimg;
    @BindView(R.id.receive_zdyjbperson)
    TextView receiveZdyjbperson;
    @BindView(R.id.receive_zdyjbrl)
    AutoRelativeLayout receiveZdyjbrl;
    @BindView(R.id.receive_zdyjbtv)
    TextView receiveZdyjbtv;
    @BindView(R.id.receive_zdypersonnum)
    TextView receiveZdypersonnum;
    @BindView(R.id.receiveduizhangimg)
    ImageView receiveduizhangimg;

    /**
     * Shared by the click listeners that open profile and detail screens; each listener builds a
     * new Intent here at click time.
     */
    private Intent intent;
    /**
     * Sender profile chosen in bindView; the avatar click listener reads this field when tapped,
     * so it uses whatever the latest bind stored, not the value at the time the listener was
     * attached.
     */
    private Message1Bean.TDataBean tDataBean;
    private ChatActivity chatActivity;
    /**
     * Full member list parsed from the non-"Chat" JSON; kept only as the source for picking
     * tDataBean.
     */
    private List<Message1Bean.TDataBean> list;
    /**
     * Player for the current voice message; the voice branch releases it before creating the next
     * one, so at most one player is held per view.
     */
    private MediaPlayer voicePlayer;
    /**
     * Set true only by the prepared callback and reset on every voice bind; the play tap checks it
     * because start() on an unprepared player would fail.
     */
    private boolean voicePrepared;

    /**
     * Delegates to the two-argument constructor so init runs exactly once for either entry point.
     */
    public ReceiveMessageItemView(Context context) {
        this(context,null);
    }

    public ReceiveMessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }



    /**
     * Inflates the layout with this view as the attached root and then binds the ButterKnife
     * fields; the bind must come second because the views do not exist before inflation.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_receive_message_item,this);
        ButterKnife.bind(this,this);

    }

    /**
     * Binds a message: type selects how str is parsed ("Chat" means str is one sender object,
     * anything else means a list of members), and chatactivity is the window that backgroundAlpha
     * dims for the report popup.
     */
    public void bindView(EMMessage message, boolean showTimestamp,String type,String str,ChatActivity chatactivity) {

        // Stored before updateMessageBody runs, so a report popup opened from a card bound here
        // already has a window to dim.
        chatActivity=chatactivity;
        // 时间
        updateTimestamp(message, showTimestamp);
        // 内容
        updateMessageBody(message);

        Gson gson = new Gson();

        // With an empty str nothing below runs, and avatar, name, gender and badge keep whatever a
        // previous bind set.
        if (!IsEmpty.isEmpty(str)) {
            if (type.equals("Chat")){

                // Single-chat case: str is the JSON of exactly one profile, used directly without
                // matching against the message sender.
                tDataBean = gson.fromJson(str, Message1Bean.TDataBean.class);
            }else {

                // Group case: str holds every member, and the loop picks the one whose ImUid
                // equals the message's sender id; if several match, the last one wins, and if none
                // match the field keeps its earlier value.
                Message1Bean message1Bean = gson.fromJson(str, Message1Bean.class);
                list = message1Bean.getTData();

                for (int i = 0; i < list.size(); i++) {
                    if(message.getFrom().equals(list.get(i).getImUid())){
                        tDataBean = list.get(i);
                    }
                }
                String allincome = new Gson().toJson(message1Bean);
                Log.d("allincome", allincome);
                Log.d("allincome", message.getFrom());
            }

            // Everything below uses the chosen profile; a null or empty profile leaves the header
            // views unchanged.
            if (!IsEmpty.isEmpty(tDataBean)) {
                // The avatar click listener is attached only when a picture URL exists, so a
                // sender without a picture gets no tap-through to the profile page.
                if (!IsEmpty.isEmpty(tDataBean.getMainPic())) {
                    Glide.with(getContext()).load(tDataBean.getMainPic()).into(receiveItemimg);

                    // Opens the sender's profile screen, passing the user id under the key "uid".
                    receiveItemimg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(getContext(), OtherPersonActivity.class);
                            intent.putExtra("uid", tDataBean.getGUserId());
                            getContext().startActivity(intent);
                        }
                    });
                }
                // Only 1 and 2 change the icon; any other gender value leaves the icon from the
                // layout or from a previous bind.
                if (tDataBean.getGender() == 1) {//男图标
                    receiveItemsex.setImageResource(R.drawable.sex_man);
                } else if (tDataBean.getGender() == 2) {//女图标
                    receiveItemsex.setImageResource(R.drawable.sex_woman);
                }

                if (!IsEmpty.isEmpty(tDataBean.getNickName())) {
                    receiveName.setText(tDataBean.getNickName());
                }
                // Levels 0 to 5 each choose a matching badge background and icon; level 0 shows
                // the fixed beginner label, while 1 to 5 show the sender's top game type as text.
                switch (tDataBean.getTopGameLevel()) {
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
                        fjdritemBiaoqian.setText(tDataBean.getTopGameType());
                        break;
                    case 2:
                        fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                        fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji2);
                        fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz2);
                        fjdritemBiaoqian.setText(tDataBean.getTopGameType());
                        break;
                    case 3:
                        fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                        fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji3);
                        fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz3);
                        fjdritemBiaoqian.setText(tDataBean.getTopGameType());
                        break;
                    case 4:
                        fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                        fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji4);
                        fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz4);
                        fjdritemBiaoqian.setText(tDataBean.getTopGameType());
                        break;
                    case 5:
                        fjdritemBiaoqian.setTextColor(Color.parseColor(ColorString.color333333));
                        fjdritemBiaoqianrl.setBackgroundResource(R.drawable.biaoqianall_dengji5);
                        fjdritemBiaoqianimg.setImageResource(R.drawable.biaoqianz5);
                        fjdritemBiaoqian.setText(tDataBean.getTopGameType());
                        break;
                    // Levels outside 0 to 5 leave the badge exactly as it was.
                    default:
                        break;
                }
            }
        }
    }

    // 显示或隐藏时间戳
    private void updateTimestamp(EMMessage message, boolean showTimestamp) {
        // When the caller asks for a timestamp, the Hyphenate SDK formats the message time in
        // milliseconds into display text; otherwise the row removes the time view from layout
        // entirely.
        if (showTimestamp) {
            receiveItemtv.setVisibility(VISIBLE);

            String timestamString = DateUtils.getTimestampString(new Date(message.getMsgTime()));
            receiveItemtv.setText(timestamString);
        } else {
            receiveItemtv.setVisibility(GONE);
        }
    }

    // 更新消息内容
    private void updateMessageBody(EMMessage message) {

        // Dispatches on the concrete body class; a body of any other class changes no visibility,
        // leaving the previous bind's panels showing.
        EMMessageBody body = message.getBody();



        // Plain text: only the text bubble is shown, together with the full sender header.
        if (body instanceof EMTextMessageBody) {

            EMTextMessageBody body1= (EMTextMessageBody) body;

            receiveContent.setText(body1.getMessage());

            receiveZdyjbrl.setVisibility(GONE);
            receiveZdyfcrl.setVisibility(GONE);
            receiveContent.setVisibility(VISIBLE);
            receiveImgdandu.setVisibility(GONE);
            receiveBofang.setVisibility(GONE);
            receiveTccdrl.setVisibility(GONE);
            receiveItemimg.setVisibility(VISIBLE);
            receiveduizhangimg.setVisibility(VISIBLE);
            receiveItemsex.setVisibility(VISIBLE);
            receiveName.setVisibility(VISIBLE);
            fjdritemBiaoqianrl.setVisibility(VISIBLE);

            LogUtil.e("fasong",body1.getMessage());
        } else if (body instanceof EMCustomMessageBody) {
                EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) body;
                emCustomMessageBody.event();
                //获取自定义消息扩展属性
                Map<String,String> params = emCustomMessageBody.getParams();

                // After the loop, s and type hold the value and key of the last entry in the map's
                // iteration order, so the card kinds below rely on the map having one entry or the
                // wanted entry last.
                String s = "";
                String type = "";
                for (Map.Entry<String,String> entry : params.entrySet()) {

           s = entry.getValue();
                    type = entry.getKey();

            }
            // Script card: shows the script panel and the sender header and hides the other body
            // panels.
            if(type.equals("kMessageSendScript")) {
                  receiveItemimg.setVisibility(VISIBLE);
                  receiveduizhangimg.setVisibility(VISIBLE);
                  receiveItemsex.setVisibility(VISIBLE);
                  receiveName.setVisibility(VISIBLE);
                  fjdritemBiaoqianrl.setVisibility(VISIBLE);

                receiveZdyjbrl.setVisibility(VISIBLE);
                receiveZdyfcrl.setVisibility(GONE);
                receiveContent.setVisibility(GONE);
                receiveImgdandu.setVisibility(GONE);
                receiveBofang.setVisibility(GONE);
                receiveTccdrl.setVisibility(GONE);
                //剧本
                MsgJubenBean  jubenbean = new Gson().fromJson(s, MsgJubenBean.class);

                // The script's fields come from the nested row object of the JSON parsed from s.
                MsgJubenBean.RowDataBeanBean rowDataBean = jubenbean.getRowDataBean();
                  Glide.with(getContext()).load(rowDataBean.getMainPic()).into(receiveZdyjbimg);
                  receiveZdyjbcontent.setText(rowDataBean.getDescription());
                  receiveZdyjbtv.setText("作者："+rowDataBean.getPubZuoZhe()+"/ 发行：" + rowDataBean.getPubChangShang());
                  // Builds a line such as "3男2女 |2.5h": the play time is divided by 60 with one
                  // decimal, so a value of 150 yields 2.5.
                  receiveZdyjbperson.setText(rowDataBean.getMaleCount() + "男" + rowDataBean.getFemaleCount() + "女" + " |" + DoubleArith.div(rowDataBean.getYuJiPlayTime(), 60, 1) + "h");

                // Play levels 1 to 5 map to difficulty labels; any other value leaves the label's
                // previous text.
                if (rowDataBean.getPlayLevel() == 1) {
                    receiveZdyjbbiaoqian.setText("入门");
                } else if (rowDataBean.getPlayLevel() == 2) {
                    receiveZdyjbbiaoqian.setText( "进阶");
                } else if (rowDataBean.getPlayLevel() == 3) {
                    receiveZdyjbbiaoqian.setText( "适中");
                } else if (rowDataBean.getPlayLevel() == 4) {
                    receiveZdyjbbiaoqian.setText( "烧脑");
                } else if (rowDataBean.getPlayLevel() == 5) {
                    receiveZdyjbbiaoqian.setText( "撕本");
                } else if (rowDataBean.getPlayLevel() == 5) {
                    receiveZdyjbbiaoqian.setText( "不限");
                }

                // The script's main type list feeds a horizontal row of tag chips.
                HomepageAdapter3_1 homepageAdapter3_1 = new HomepageAdapter3_1(R.layout.homepageitem3_1, rowDataBean.getMainType());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                receiveZdyjbbiaoqianrv.setLayoutManager(linearLayoutManager);
                receiveZdyjbbiaoqianrv.setAdapter(homepageAdapter3_1);

                // Tapping the card opens the script detail screen with the script's game id under
                // "gameid".
                receiveZdyjbrl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent= new Intent(getContext(), DetailsJubenActivity.class);
                        intent.putExtra("gameid",rowDataBean.getGameId());
                        getContext().startActivity(intent);
                    }
                });

                  receiveZdjbname.setText(rowDataBean.getName());
            }else if (type.equals("kMessageSendCarPool")){
                receiveItemimg.setVisibility(VISIBLE);
                receiveduizhangimg.setVisibility(VISIBLE);
                receiveItemsex.setVisibility(VISIBLE);
                receiveName.setVisibility(VISIBLE);
                fjdritemBiaoqianrl.setVisibility(VISIBLE);
                receiveContent.setVisibility(GONE);
                receiveZdyjbrl.setVisibility(GONE);
                receiveZdyfcrl.setVisibility(VISIBLE);
                receiveImgdandu.setVisibility(GONE);
                receiveBofang.setVisibility(GONE);
                receiveTccdrl.setVisibility(GONE);
                //拼车
                CarBean.TDataBean.RowDataBean carBean = new Gson().fromJson(s, CarBean.TDataBean.RowDataBean.class);
                Glide.with(getContext()).load(carBean.getGamePic()).into(receiveZdyfcimg);


                // Caption priority: the team's own description, else an invitation naming the
                // game, else a generic invitation for any script.
                if (!IsEmpty.isEmpty(carBean.getDescription())) {
                    receiveZdyfctv.setText(carBean.getDescription());
                } else if (!IsEmpty.isEmpty(carBean.getGameName())) {
                    receiveZdyfctv.setText("滴滴滴，" + carBean.getGameName() + "等人上车");
                } else {
                    receiveZdyfctv.setText("滴滴滴，任意本等人上车");
                }

                // A non-zero game id means a specific script, so its gender counts, hours and
                // price are shown; a zero id shows the minimum player count with a fixed 4h
                // instead.
                if (carBean.getGameId() != 0) {
                    receiveZdyfcperson.setText(carBean.getMaleCount()+"男"+carBean.getFemaleCount()+"女"+" |"+ DoubleArith.div(carBean.getYuJiPlayTime(),60,1)+"h|"+carBean.getAmount()+"/人");
                } else {
                    receiveZdyfcperson.setText(carBean.getMiniPlayerCount()+"人"+" |4h "+" |"+carBean.getAmount()+"/人");
                }
                // Shows fill status as joined over minimum, for example "3/6" for three joined of
                // six needed.
                receiveZdypersonnum.setText(carBean.getJoinedAllCount() + "/" + carBean.getMiniPlayerCount());

                receiveDianpuname.setText(carBean.getMerchantName());

                // The beginner icon appears only when the main type is exactly "新手".
                if(carBean.getMainType().equals("新手")){
                    receiveZdyfcXinshou2.setVisibility(VISIBLE);
                }else {
                    receiveZdyfcXinshou2.setVisibility(GONE);
                }
                //解析时间格式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // Both output formats use the default locale, so the month text in the day field
                // follows the device language.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM-dd日");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
                // A missing start time or one not matching the input pattern leaves date null, and
                // both time fields are then cleared rather than keeping old text.
                Date date = null;
                try {
                    if (carBean.getStartTime() != null) {
                        date = simpleDateFormat.parse(carBean.getStartTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    receiveZdyfcDay.setText(simpleDateFormat1.format(date));
                    receiveZdyfcHours.setText(simpleDateFormat2.format(date));
                } else {
                    receiveZdyfcDay.setText("");
                    receiveZdyfcHours.setText("");
                }

                // At most the first three members are shown; for example a team of five shows
                // members 0, 1 and 2.
                RecyclerView.Adapter adapter;
                if (carBean.getMerbers().size()>=3) {

                    adapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, carBean.getMerbers().subList(0, 3));
                } else {
                    adapter = new PincheMsgFcAdapter(R.layout.pinchemsgfcitem, carBean.getMerbers());
                }
                LinearLayoutManager layoutManager =new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                receiveZdyfcrv.setLayoutManager(layoutManager);
                receiveZdyfcrv.setAdapter(adapter);

                // Tapping the card opens the carpool detail screen with the team id under
                // "GUTeamId".
                receiveZdyfcrl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getContext(), DetailsPincheActivity.class);
                        intent.putExtra("GUTeamId", carBean.getGUTeamId());
                        getContext().startActivity(intent);
                    }
                });

            }else if (type.equals("NickName")) {
                // Report prompt: shows only the prompt panel and hides the whole sender header,
                // unlike the other kinds.
                receiveContent.setVisibility(GONE);
                receiveContent.setVisibility(GONE);
                receiveZdyjbrl.setVisibility(GONE);
                receiveZdyfcrl.setVisibility(GONE);
                receiveImgdandu.setVisibility(GONE);
                receiveBofang.setVisibility(GONE);
                receiveTccdrl.setVisibility(VISIBLE);
                // Collects every param value in iteration order; the code needs at least two
                // entries, with the first a numeric user id and the second the text to display.
                List<String> contentlist = new ArrayList<>();
                for (Map.Entry<String,String> entry : params.entrySet()) {
                    contentlist.add(entry.getValue());
                }
                receiveItemimg.setVisibility(GONE);
                receiveduizhangimg.setVisibility(GONE);
                receiveItemsex.setVisibility(GONE);
                receiveName.setVisibility(GONE);
                fjdritemBiaoqianrl.setVisibility(GONE);
                receiveTccd1.setText(contentlist.get(1));
                // The report button passes the conversation id and the parsed user id to the
                // popup; a first value that is not an integer makes parseInt throw when tapped.
                receiveTccd3.setOnClickListener(v -> popuinit2(message.conversationId(),Integer.parseInt(contentlist.get(0))));
                Log.e("fasong1111",contentlist.get(0));
            }
        } else if (body instanceof EMImageMessageBody) {

            // Image: shows the image panel with the full sender header.
            receiveItemimg.setVisibility(VISIBLE);
            receiveduizhangimg.setVisibility(VISIBLE);
            receiveItemsex.setVisibility(VISIBLE);
            receiveName.setVisibility(VISIBLE);
            fjdritemBiaoqianrl.setVisibility(VISIBLE);
            receiveZdyjbrl.setVisibility(GONE);
            receiveZdyfcrl.setVisibility(GONE);
            receiveContent.setVisibility(GONE);
            receiveImgdandu.setVisibility(VISIBLE);
            receiveBofang.setVisibility(GONE);
            receiveTccdrl.setVisibility(GONE);

            EMImageMessageBody emImageMessageBody = (EMImageMessageBody) body;
            // 加载图片
            Glide.with(getContext()).load(emImageMessageBody.getRemoteUrl()).into(receiveImgdandu);

            // Opens the picture viewer with a one-element list holding this image's remote URL,
            // starting at position 0.
            receiveImgdandu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imageUrls = new ArrayList<>();
                    imageUrls.add(emImageMessageBody.getRemoteUrl());
                    Intent intent = new Intent(getContext(), ShowItemsPicActivity.class);
                    intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) imageUrls);
                    intent.putExtra("position",0);
                    ActivityUtils.startActivity(intent);
                }
            });
        } else if (body instanceof EMVoiceMessageBody) {


            // Voice: shows the play button panel with the full sender header.
            receiveItemimg.setVisibility(VISIBLE);
            receiveduizhangimg.setVisibility(VISIBLE);
            receiveItemsex.setVisibility(VISIBLE);
            receiveName.setVisibility(VISIBLE);
            fjdritemBiaoqianrl.setVisibility(VISIBLE);

            receiveZdyjbrl.setVisibility(GONE);
            receiveZdyfcrl.setVisibility(GONE);
            receiveContent.setVisibility(GONE);
            receiveImgdandu.setVisibility(GONE);
            receiveTccdrl.setVisibility(GONE);
            receiveBofang.setVisibility(VISIBLE);


            EMVoiceMessageBody emVoiceMessageBody = (EMVoiceMessageBody) body;

            // Each bind releases the previous player and creates a new one for the voice URL;
            // the source loads asynchronously and the duration is shown once it is prepared.
            if (voicePlayer != null) {
                // Releasing here frees the old player's resources before the field is overwritten
                // by the new one.
                voicePlayer.release();
            }
            // Reset before the new player exists, so a tap arriving while the new clip loads is
            // ignored.
            voicePrepared = false;
            final MediaPlayer mediaPlayer = new MediaPlayer();
            voicePlayer = mediaPlayer;
            try {
                mediaPlayer.setDataSource(emVoiceMessageBody.getRemoteUrl());
                // getDuration returns milliseconds, so dividing by 1000 with one decimal turns
                // 4300 into "4.3s".
                mediaPlayer.setOnPreparedListener(mp -> {
                    voicePrepared = true;
                    receiveBofangtv.setText(DoubleArith.div(mp.getDuration(),1000,1)+"s");
                });
                // If setDataSource throws, prepareAsync is skipped, voicePrepared stays false and
                // every tap is ignored.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A tap while playing or before the audio is prepared does nothing; otherwise playback
            // starts and the animated icon is shown until completion swaps back the still icon.
            receiveBofang.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's local player rather than the field, so it
                    // always controls the clip it was created for.
                    if (!voicePrepared || mediaPlayer.isPlaying()) {//检查是否正在播放。
                    } else {
                        mediaPlayer.start();//开始播放
                        Log.d("bf", "播放");
                        Glide.with(getContext()).load(R.drawable.chat_receiveyuyinimg).into(receiveBofangimg);
                    }
                }
                });


            // On completion the icon reverts to the still image; the player stays prepared, so a
            // later tap can start it again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.d("tag","播放完毕");
                    Glide.with(getContext()).load(R.drawable.chatrceyuyinjingtai).into(receiveBofangimg);

                }
            });

        }
    }



    @OnClick(R.id.right_tvsend)
    public void onViewClicked() {
    }

    /**
     * Builds the report popup for user gUserId in conversation cid: it loads selectable tags,
     * tracks which ones are chosen and posts them with free text when the button is pressed.
     */
    private void popuinit2(String cid,int gUserId) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp2, null);

        // Dims the chat window while the popup is open; the dismiss listener and a successful
        // submit set it back to 1.
        backgroundAlpha(0.4f);
        RecyclerView jubaoPp2Rv = view.findViewById(R.id.jubaopp2_rv);
        EditText jubaoPp2Edt = view.findViewById(R.id.jubaopp2_edt);
        Button jubaoPp2Btn = (Button) view.findViewById(R.id.jubaopp2_btn);

        // The fourth argument makes the popup focusable, which lets the EditText receive keyboard
        // input.
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        // A non-null background together with outside touch lets a tap outside close the popup,
        // and that runs the dismiss listener.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A fresh inflated layout used only as the anchor for showAtLocation, which needs a view
        // to reach the window token.
        View anchorView = LayoutInflater.from(getContext()).inflate(R.layout.view_receive_message_item, null);
        // Names of the currently selected tags; the item handler changes it and the submit handler
        // sends it.
        List<String> tagList = new ArrayList<>();
        // Requests the system report tags for the ids "41,42" and fills the grid when the response
        // arrives, after the popup is already showing.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag").tag(this)//
                .params("ids",   "41,42")//
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        JubaoBiaoqianBean jubaoBiaoqianBean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                        // When the server reports an error, the grid stays empty and the user can
                        // still submit text with no tags.
                        if (!jubaoBiaoqianBean.isIsError()) {

                            List<JubaoBiaoqianBean.TDataBean> tData = jubaoBiaoqianBean.getTData();

                            JubaoStringAdapter jubaoStringAdapter = new JubaoStringAdapter(R.layout.jubaoitem_px, tData);
                            // Tags are laid out three per row.
                            jubaoPp2Rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            jubaoPp2Rv.setAdapter(jubaoStringAdapter);

                            jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Counts the tags selected before this tap; only the count of
                                    // the list matters, not its contents.
                                    List<String> listinte = new ArrayList<>();
                                    for (int i = 0; i < tData.size(); i++) {
                                        if (tData.get(i).isIsxuanzhong()) {
                                            listinte.add("111");
                                        }
                                    }

                                    // A tap on a selected tag unselects it and removes its name; a
                                    // tap on an unselected tag adds it only while fewer than three
                                    // are selected, so with three chosen a fourth tap shows a
                                    // toast instead.
                                    if (tData.get(position).isIsxuanzhong()) {
                                        tagList.remove(tData.get(position).getTagName());
                                        tData.get(position).setIsxuanzhong(false);
                                    } else if (!tData.get(position).isIsxuanzhong()) {
                                        if(listinte.size()<3){
                                            tagList.add(tData.get(position).getTagName());
                                            tData.get(position).setIsxuanzhong(true);
                                        }else {
                                            ZToast.showShort("最多选中三个标签");
                                        }
                                    }
                                    // Redraws every item so each chip reflects its new selected
                                    // flag.
                                    jubaoStringAdapter.notifyDataSetChanged();

                                }
                            });

                        }
                    }
                });

        // Restores full window opacity whenever the popup closes, including by an outside tap.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });


        jubaoPp2Btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Report body: the conversation id as content id, content type 1, the chosen tag
                // names, the reported user id and the typed text.
                PostjubaoBean postjubaoBean = new PostjubaoBean();
                postjubaoBean.setContentId(cid);
                postjubaoBean.setConetentType(1);
                postjubaoBean.setTagContent(tagList);
                postjubaoBean.setToGuserId(gUserId);
                postjubaoBean.setTxtContent(jubaoPp2Edt.getText().toString());
                // Posts the report as a JSON body; on a successful reply the popup closes and the
                // window opacity is restored.
                OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff").tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postjubaoBean))).execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        // When the server flags an error, the popup stays open so the user can try
                        // again.
                        if (!allBean.isIsError()) {

                            ZToast.showShort("举报已上传成功，等待审核");
                            backgroundAlpha(1f);
                            popupWindow.dismiss();
                        }

                    }
                });
            }
        });
//显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the chat activity's window; needs bindView to have stored chatActivity
     * first, or the window lookup fails.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = chatActivity.getWindow().getAttributes();
        // Valid range is 0.0 to 1.0, where 1 is fully opaque; the popup uses 0.4 while open.
        lp.alpha = bgAlpha; //0.0-1.0
        chatActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        chatActivity.getWindow().setAttributes(lp);
    }

}
