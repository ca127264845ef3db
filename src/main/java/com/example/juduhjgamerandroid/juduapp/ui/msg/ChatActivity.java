/*
 * Shows one instant-messaging conversation, private or group depending on the "type" extra, and
 * sends text, voice, camera photos, gallery images and custom card messages through a
 * ChatPresenter. initView reads the intent extras and, for a group, fetches the shop's location
 * and phone numbers over HTTP. It then builds the RecyclerView adapter over the presenter's
 * message list, registers the EMClient message listener and asks the presenter to load history.
 * The presenter answers through the ChatView callbacks, which refresh the adapter and scroll.
 * Incoming messages, EventBus events and activity results lead into the same presenter send calls.
 * The send, voice, camera, gallery, find and convoy buttons first require a bound phone in
 * MyApplication and otherwise open BindPhoneActivity.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.CheduiPPAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.EmjAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.TelPhoneAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity2;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusMsg;
import com.example.juduhjgamerandroid.juduapp.bean.GroupinfoBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarpoolBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.library.GridSpacingItemDecoration;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.utils.DisplayUtils;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MPermissionUtils;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ThreadUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity2 implements ChatView {
    @BindView(R.id.chat_address)
    ImageView chatAddress;
    @BindView(R.id.chat_dianpu)
    ImageView chatDianpu;
    @BindView(R.id.chat_phone)
    ImageView chatPhone;
    @BindView(R.id.chat_wyimg)
    TextView chatWyimg;
    /**
     * Request code that startPhotoZoom passes when it launches the crop activity.
     */
    private static final int CROP_SMALL_PICTURE = 2;
    @BindView(R.id.chat_rv)
    RecyclerView chatRv;
    @BindView(R.id.chat_yuyin)
    ImageView chatYuyin;
    @BindView(R.id.chat_fasong)
    ImageView chatFasong;
    @BindView(R.id.chat_title)
    TextView chatTitle;
    @BindView(R.id.chat_finish)
    ImageView chatFinish;
    @BindView(R.id.chat_more)
    ImageView chatMore;
    @BindView(R.id.chat_dianputv)
    TextView chatDianputv;
    @BindView(R.id.chat_edt)
    EditText chatEdt;
    @BindView(R.id.chat_sfrl)
    AutoRelativeLayout chatSfrl;
    @BindView(R.id.chat_anzhutalk)
    TextView chatAnzhutalk;
    @BindView(R.id.chattab1)
    ImageView chattab1;
    @BindView(R.id.chattab2)
    ImageView chattab2;
    @BindView(R.id.chattab3)
    ImageView chattab3;
    @BindView(R.id.chattab4)
    ImageView chattab4;
    @BindView(R.id.chat_fasongrl)
    AutoRelativeLayout chatFasongrl;
    @BindView(R.id.chat_allrl)
    AutoRelativeLayout chatAllrl;
    /**
     * Conversation id taken from the "user_name" extra. Private incoming messages are matched
     * against it by sender, group ones by recipient, and every presenter call receives it.
     */
    private String mUserName;
    /**
     * Raw "type" extra. Only the exact value "Chat" takes the private branch, and it is compared
     * with EMMessage chat types and passed to every presenter send.
     */
    private String type;
    private Context context = this;
    /**
     * Peer or group decoded from the "tDataBean" JSON extra. Its nickname becomes the title, and
     * its ImUid is the group id used for the info request, the member lookup and MoreChatActivity.
     */
    private Message1Bean.TDataBean tDataBean = null;
    private Message1Bean message1Bean = new Message1Bean();
    /**
     * Group member list handed to the adapter. It stays empty in a private chat and is replaced
     * when a message arrives from a sender who is not in it.
     */
    private List<Message1Bean.TDataBean> tDataBeanv1 = new ArrayList<>();
    private Intent intent;
    /**
     * Shop phone numbers shown by popuinit. Entries are appended each time the group info succeeds
     * and are never cleared here.
     */
    private List<String> phone = new ArrayList<>();
    /**
     * The coordinates and the place name in mdd stay 0 and "" until the group info request
     * succeeds; popuinitmap puts whatever values they hold into the navigation URIs.
     */
    private double latitude = 0;
    private double longitude = 0;
    private String mdd = "";
    private MyBean myallbean = new MyBean();
    /**
     * Views passed to DisplayUtils.hideInputWhenTouchOtherView on every touch. initView adds only
     * the send button.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Input mode: 0 shows the text box, 1 shows the hold-to-talk button. The chat_yuyin click
     * toggles it.
     */
    private int yuyintext = 0;
    /**
     * Set to 0 for a private chat and 1 for a group in initView.
     */
    private int chat1 = 0;

    @Override
    public int getLayout() {
        return R.layout.chat_activity;
    }

    @Override
    public void iniData() {
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Created in initView before initRecyclerView, because the adapter is built on the list
     * returned by mChatPresenter.getMessages().
     */
    private ChatPresenter mChatPresenter;
    //发消息之后UI的刷新 都在这个Adapter
    private MessageListAdapter mMessageListAdapter;
    /**
     * The scroll listener reads the first visible position from this manager to decide when to
     * load older messages.
     */
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void initView() throws IOException {
        // The send button is the only view placed in viewList.
        viewList.add(chatFasong);
        EventBus.getDefault().register(this);
        // Emoji strings shown in the popuinit2 grid, in the order they are added.
        getListemj.add("\uD83D\uDE0A");
        getListemj.add("\uD83D\uDE03");
        getListemj.add("\uD83D\uDE09");
        getListemj.add("\uD83D\uDE2E");
        getListemj.add("\uD83D\uDE0B");
        getListemj.add("\uD83D\uDE0E");
        getListemj.add("\uD83D\uDE21");
        getListemj.add("\uD83D\uDE16");
        getListemj.add("\uD83D\uDE33");
        getListemj.add("\uD83D\uDE2D");
        getListemj.add("\uD83D\uDE10");
        getListemj.add("\uD83D\uDE07");
        getListemj.add("\uD83D\uDE2C");
        getListemj.add("\uD83D\uDE06");
        getListemj.add("\uD83D\uDE31");
        getListemj.add("\uD83C\uDF85");
        getListemj.add("\uD83D\uDE34");
        getListemj.add("\uD83D\uDE15");
        getListemj.add("\uD83D\uDE37");
        getListemj.add("\uD83D\uDE2F");
        getListemj.add("\uD83D\uDE0F");
        getListemj.add("\uD83D\uDE11");
        getListemj.add("\uD83D\uDC96");
        getListemj.add("\uD83D\uDC94");
        getListemj.add("\uD83C\uDF19");
        getListemj.add("\uD83C\uDF1F");
        getListemj.add("\uD83C\uDF1E");
        getListemj.add("\uD83C\uDF08");
        getListemj.add("\uD83D\uDE0D");
        getListemj.add("\uD83D\uDE1A");
        getListemj.add("\uD83D\uDC8B");
        getListemj.add("\uD83C\uDF42");
        getListemj.add("\uD83D\uDC4D");
        // The presenter must exist before initRecyclerView and loadMessages below, since both call
        // into it.
        mChatPresenter = new ChatPresenterImpl(this);
        EventBus.getDefault().register(this);
        mUserName = getIntent().getStringExtra("user_name");
        type = getIntent().getStringExtra("type");

        Gson gson = new Gson();
        // User data decoded from the "myallbean" JSON extra and passed to the adapter.
        myallbean = gson.fromJson(getIntent().getStringExtra("myallbean"), MyBean.class);
        Log.d("getchatbean", getIntent().getStringExtra("type"));
        // Any type other than exactly "Chat" is treated as a group conversation.
        if (type.equals("Chat")) {
            //私聊
            chat1 = 0;
            tDataBean = gson.fromJson(getIntent().getStringExtra("tDataBean"), Message1Bean.TDataBean.class);
        } else {
            //群聊
            chat1 = 1;
            tDataBean = gson.fromJson(getIntent().getStringExtra("tDataBean"), Message1Bean.TDataBean.class);
            // The shop bar and the more button are made visible only for groups.
            chatSfrl.setVisibility(View.VISIBLE);
            chatMore.setVisibility(View.VISIBLE);
            // The request is asynchronous. The address and phone listeners are attached only
            // inside a successful, non-error response, so until then those taps still go to
            // onViewClicked.
            OkGo.<String>get(StringUtils.jiekouqianzui + "/IMCenter/GetImGroupInfo")//
                    .tag(this)//
                    .params("imGroupId", tDataBean.getImUid())//
                    .execute(new MyCallBack(context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            GroupinfoBean groupinfoBean = new Gson().fromJson(response.body(), GroupinfoBean.class);
                            if (!groupinfoBean.isIsError()) {
                                latitude = groupinfoBean.getTData().getLocationLat();
                                longitude = groupinfoBean.getTData().getLocationLng();
                                mdd = groupinfoBean.getTData().getLocationDetail();
                                String str = groupinfoBean.getTData().getPhoneNumber();
                                // A value such as "111,222" becomes two entries, and a value
                                // without a comma becomes one.
                                String[] str1 = str.split(",");
                                for (int i = 0; i < str1.length; i++) {
                                    phone.add(str1[i]);
                                }
                                chatDianputv.setText(groupinfoBean.getTData().getMerchantName());
                                // These setOnClickListener calls replace the listener ButterKnife
                                // bound for chat_address and chat_phone, so after success
                                // onViewClicked no longer receives these two views.
                                chatAddress.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popuinitmap();
                                    }
                                });
                                chatPhone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popuinit();
                                    }
                                });
                            }
                        }
                    });
            // The member list comes from the "tDataBean1" extra and is read only in the group
            // branch, before initRecyclerView hands it to the adapter.
            message1Bean = gson.fromJson(getIntent().getStringExtra("tDataBean1"), Message1Bean.class);
            tDataBeanv1 = message1Bean.getTData();
        }

        chatTitle.setText(tDataBean.getNickName());

        //输入回车键发送消息
        chatEdt.setOnEditorActionListener(mOnEditorActionListener);
        chatEdt.addTextChangedListener(mTextWatcher);//输入框监听,没内容无法点击发送
        // Built after the extras are parsed, because the adapter receives type, tDataBeanv1 and
        // myallbean.
        initRecyclerView();
        // Registered before history is loaded, so messages that arrive during the load also reach
        // mEMMessageListener. onDestroy removes it.
        EMClient.getInstance().chatManager().addMessageListener(mEMMessageListener);
        // Loads the stored history for mUserName. The presenter answers through onMessagesLoaded.
        mChatPresenter.loadMessages(mUserName);
        //按住录音按钮
        chatAnzhutalk.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Without a bound phone, touching the button opens BindPhoneActivity instead of
                // recording.
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Recording runs from finger down to finger up. Other actions, such as
                            // move, are ignored.
                            RecordManager.getInstance().start();
                            break;
                        case MotionEvent.ACTION_UP:
                            RecordManager.getInstance().stop();
                            break;

                        default:
                            break;
                    }
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                // Returning true consumes the gesture, so the view keeps receiving the later UP
                // event that stops the recorder.
                return true;
            }
        });
        // The recorder delivers the finished file here after stop().
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                if (!IsEmpty.isEmpty(result)) {
                    ZToast.showShort("录音成功");
                    // The file path is parsed into a Uri with no scheme and handed to the
                    // presenter as a voice message.
                    VoiceSendMessage(Uri.parse(result.toString()));
                } else {
                    ZToast.showShort("录音失败");
                }

            }
        });
    }

    /**
     * Dims the activity to 0.2 alpha and shows a bottom popup with three navigation choices and a
     * cancel row. Each choice checks for an installed app by package name and builds that app's
     * own URI from latitude, longitude and mdd.
     */
    private void popuinitmap() {

        View conentView = LayoutInflater.from(context).inflate(
                R.layout.dianpupp_ditu, null);
        backgroundAlpha(0.2f);
        TextView tab1 = conentView.findViewById(R.id.mapdianpupp_tab1);
        TextView tab2 = conentView.findViewById(R.id.mapdianpupp_tab2);
        TextView tab3 = conentView.findViewById(R.id.mapdianpupp_tab3);
        TextView tab4 = conentView.findViewById(R.id.mapdianpupp_tab4);
        final PopupWindow window = new PopupWindow(conentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // A freshly inflated layout serves only as the parent argument for showAtLocation.
        View view1 = LayoutInflater.from(context).inflate(R.layout.chat_activity, null);
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whether a map app is installed is asked of the package manager. If it is absent,
                // a toast is shown instead of launching the app.
                if (getPackageManager().getLaunchIntentForPackage("com.baidu.BaiduMap") != null) {
                    Intent i3 = new Intent();
                    StringBuilder loc = new StringBuilder();
                    loc.append("baidumap://map/direction?");
                    loc.append("destination=latlng:");
                    loc.append(latitude).append(",");
                    loc.append(longitude).append("|");
                    loc.append(mdd);
                    loc.append("&coord_type=bd09ll&mode=driving");
                    i3.setData(Uri.parse(loc.toString()));
                    startActivity(i3);
                } else {
                    ZToast.showShort("您未安装百度地图");
                }
                // Every choice restores full alpha and closes the popup, whether or not the app
                // was found.
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getPackageManager().getLaunchIntentForPackage("com.autonavi.minimap") != null) {
                    // The coordinates and the place name are concatenated into the query without
                    // encoding.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=剧毒" + "&lat=" + latitude + "&lon=" + longitude + "&name=" + mdd + "&dev=0&t=0"));//新版本高德地图进行导航
                    startActivity(intent);

                } else {
                    ZToast.showShort("您未安装高德地图");
                }
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        tab3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.map") != null) {

                    // Only the destination is filled in: to= gets the place name and tocoord= gets
                    // "lat,lng". from and fromcoord are left empty.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + mdd + "&tocoord=" + latitude + "," + longitude + "&policy=0&referer=剧毒"));
                    startActivity(intent);

                } else {
                    ZToast.showShort("您未安装腾讯地图");
                }

                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // The fourth row only closes the popup.
        tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Also restores the alpha when the popup closes by an outside touch or the back key, which
        // bypass the row handlers.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        window.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dims the screen and lists the shop numbers from phone in a bottom popup. Tapping a child
     * view of a row opens the dialer for that row's number.
     */
    private void popuinit() {

        View conentView = LayoutInflater.from(context).inflate(
                R.layout.pp_telephone, null);
        backgroundAlpha(0.2f);
        RecyclerView telRecyclerView = conentView.findViewById(R.id.pptelre);
        final PopupWindow window = new PopupWindow(conentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View view1 = LayoutInflater.from(context).inflate(R.layout.chat_activity, null);
        // The adapter is given the phone list itself, so it shows every number appended so far.
        TelPhoneAdapter telPhoneAdapter = new TelPhoneAdapter(R.layout.pptel_item, phone);
        telRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        telRecyclerView.setAdapter(telPhoneAdapter);
        telPhoneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                backgroundAlpha(1f);
                window.dismiss();
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed.
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone.get(i).toString());
                intent.setData(data);
                startActivity(intent);
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        window.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Any "delete_suc" event posted on EventBus closes this screen, whatever its payload.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "delete_suc")
    private void updateUserWithTagdelete(AllBean myinfobean) {
        finish();
    }


    /**
     * Called from initView and again after the group member list is refetched. Each call creates a
     * new adapter over the same presenter message list, with the current tDataBeanv1, and passes
     * the raw "tDataBean" JSON string.
     */
    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        chatRv.setLayoutManager(mLinearLayoutManager);
        mMessageListAdapter = new MessageListAdapter(this, mChatPresenter.getMessages(),
                type, getIntent().getStringExtra("tDataBean"), tDataBeanv1, this, myallbean);
        chatRv.setAdapter(mMessageListAdapter);
        chatRv.addOnScrollListener(mOnScrollListener);
    }


    /**
     * Routes the IME send action through onViewClicked, so the phone and empty-text checks apply.
     * Other actions return false and keep their default handling.
     */
    private TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onViewClicked(chatFasong);
                return true;
            }
            return false;
        }
    };

    /**
     * The send button is disabled while the box is empty. A box with only spaces still enables it,
     * and the trim check in onViewClicked rejects that case.
     */
    private TextWatcherAdapter mTextWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            chatFasong.setEnabled(s.length() != 0);
        }
    };

    @Override
    public void onStartSendMessage() {
        updateList();
    }

    /**
     * Redraws the whole list and animates to the last item.
     */
    private void updateList() {
        mMessageListAdapter.notifyDataSetChanged();
        smoothScrollToBottom();
    }

    @Override
    public void onSendMessageSuccess() {
        hideProgress();
        updateList();
    }

    @Override
    public void onSendMessageFailed() {
        hideProgress();
    }

    @Override
    public void onMessagesLoaded() {
        mMessageListAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    @Override
    public void onMoreMessagesLoaded(int count) {
        mMessageListAdapter.notifyDataSetChanged();
        chatRv.scrollToPosition(count);//加载更多x条消息后，定位到之前位置列表部分
    }

    /**
     * Scrolls to index getItemCount() - 1, the newest message.
     */
    private void smoothScrollToBottom() {//平滑滑动
        chatRv.smoothScrollToPosition(mMessageListAdapter.getItemCount() - 1);
    }

    private void scrollToBottom() {//自动滑动到最后一条
        chatRv.scrollToPosition(mMessageListAdapter.getItemCount() - 1);
    }


    //下面的监听和事务分发示例，请事先在 initView方法内register()
    private EMMessageListenerAdapter mEMMessageListener = new EMMessageListenerAdapter() {
        @Override
        public void onMessageReceived(final List<EMMessage> list) {
            //收到消息
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Every message of the batch is handled in turn.
                    for (EMMessage message : list) {
                        boolean ifhave = true;
                        // The chat type is compared by its enum name with type. A private message
                        // is shown only when its sender is this conversation's peer; messages from
                        // other peers are ignored here.
                        if (message.getChatType().toString().equals("Chat")) {
                            Log.d("ddssm", "0" + type + " " + message.getChatType().toString());
                            if (message.getUserName().equals(mUserName) && message.getChatType().toString().equals(type)) {
                                //标记为已读
                                mChatPresenter.makeMessageRead(mUserName);
                                //更新界面
                                mMessageListAdapter.addNewMessage(message);
                                smoothScrollToBottom();//平滑下滑到到底部
                            }
                        } else {
                            // Group messages are matched by chat type and group id. The
                            // sender is then checked against the known member list.
                            if (message.getChatType().toString().equals(type) && mUserName.equals(message.getTo())) {
                                Log.d("ddssm", "1" + type + " " + message.getChatType().toString());
                                mMessageListAdapter.addNewMessage(message);
                                smoothScrollToBottom();
                                // ifhave stays true only when no member's ImUid equals the
                                // sender's username.
                                for (int i2 = 0; i2 < tDataBeanv1.size(); i2++) {
                                    if (message.getUserName().equals(tDataBeanv1.get(i2).getImUid())) {
                                        ifhave = false;
                                    }
                                }
                                // An unknown sender causes the member list to be fetched again. On
                                // success the adapter is rebuilt with it; the message itself was
                                // already added above.
                                if (ifhave) {
                                    MessagePostBean messagePostBean = new MessagePostBean();
                                    messagePostBean.setGroupId(tDataBean.getImUid());
                                    OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo")//
                                            .tag(this)//
                                            .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(messagePostBean)))
                                            .execute(new MyCallBack(ChatActivity.this.context) {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
                                                    if (!message1Bean.isIsError()) {
                                                        tDataBeanv1 = message1Bean.getTData();
                                                        initRecyclerView();
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    }
                }
            });
        }
    };
    /**
     * A refresh triggered by reaching the top of the list.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //到顶主动下拉刷新
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int firstVisible = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisible == 0) {
                    //刷新
                    mChatPresenter.loadMoreMessages(mUserName);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The message listener is removed so the SDK no longer calls into this activity. The
        // recorder is stopped in case a hold-to-talk recording is still running.
        super.onDestroy();
        //结束监听
        EMClient.getInstance().chatManager().removeMessageListener(mEMMessageListener);
        EventBus.getDefault().unregister(this);
        RecordManager.getInstance().stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers. The bound views are null
        // until this call has run.
        ButterKnife.bind(this);
    }

//键盘隐藏
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first goes to DisplayUtils with viewList and then to normal dispatch, so
        // views still receive it.
        DisplayUtils.hideInputWhenTouchOtherView(this, ev, viewList);
        return super.dispatchTouchEvent(ev);
    }

    //表情list

    private List<String> listemj = new ArrayList<>();
    /**
     * Filled in initView and shown by popuinit2.
     */
    private List<String> getListemj = new ArrayList<>();

    //发送语音
    private void VoiceSendMessage(Uri uri) {
        // The recorder's file Uri, the conversation id and type go to the presenter.
        mChatPresenter.sendMessageyuyin(context, uri, mUserName, type);
    }

    //发送文字
    private void sendMessage() {
        // The trimmed text is sent. Clearing the box afterwards also disables the send button
        // through mTextWatcher.
        mChatPresenter.sendMessage(mUserName, chatEdt.getText().toString().trim(), type);
        chatEdt.getText().clear();
    }

    //发送自定义消息
    private void sendMessage1(EventBusMsg eventBusMsg) {
        Log.d("emtextall", "1");
        // The EventBus payload goes to the presenter unchanged, with this conversation's id and
        // type.
        mChatPresenter.sendMessagezdy(eventBusMsg, mUserName, type);


    }

    /**
     * A "msgjuben" event sends a custom message into this conversation. No phone check is made on
     * this path.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "msgjuben")
    private void updateUserWithTag2(EventBusMsg eventBusMsg) {
        Log.d("emtextall", "0");
        sendMessage1(eventBusMsg);
    }

    /**
     * Request code both for the camera intent and for the storage permission request in
     * takePicture.
     */
    public static final int TAKE_PICTURE = 1;
    private Uri uritempFile;
    /**
     * Static, so it is shared by every ChatActivity instance. takePicture and startPhotoZoom set
     * it, and the TAKE_PICTURE branch of onActivityResult reads it.
     */
    public static Uri tempUri;

    //打开照相机
    private void takePicture() {
        // On API 23 and above, a missing storage write permission is requested with code
        // TAKE_PICTURE, and the answer arrives in onRequestPermissionsResult.
        String[] rrr = {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, rrr[0]) != PackageManager.PERMISSION_GRANTED) {//没有权限
                String[] s = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(s, TAKE_PICTURE);
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every photo is written to the same file in external storage. onActivityResult reads the
        // EXIF orientation from this path.
        File file = new File(Environment.getExternalStorageDirectory(), "judu_images.png");
        //兼容 7.0 +,FileProvider,需在 AndroidManifest.xml 中注册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//兼容7.0系统获取照相
            tempUri = FileProvider.getUriForFile(context,
                    "com.example.juduhjgamerandroid.juduapp.fileprovider1", file);
        } else {
            tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                    "judu_images.png"));
        }
        // EXTRA_OUTPUT makes the camera write the full image to tempUri. The result intent then
        // carries no image, so the file is read back in onActivityResult.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("wyaosile0", requestCode + "+" + resultCode + data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    if (tempUri != null) {
                        Bitmap bitmap = null;
                        try {
                            // The photo is decoded from tempUri, not from the result intent,
                            // because of EXTRA_OUTPUT.
                            bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(tempUri));
                            Matrix matrix = new Matrix();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // The captured photo is turned by the rotation the camera recorded
                            // in the file's EXIF orientation.
                            int orientation = new ExifInterface(new File(Environment.getExternalStorageDirectory(), "judu_images.png").getPath())
                                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // ROTATE_90 becomes 90 degrees, ROTATE_180 becomes 180 and ROTATE_270
                            // becomes 270. Any other tag value, including a missing tag, becomes
                            // 0.
                            matrix.setRotate(orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
                            // Builds a rotated copy; with 0 degrees the copy has the original
                            // orientation.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The bitmap is saved to the MediaStore image collection, titled "IMG"
                        // plus the current date text. The returned Uri string is parsed and sent
                        // as an image.
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(ChatActivity.this.getContentResolver(), bitmap,
                                "IMG" + Calendar.getInstance().getTime(), null));
                        uploadPic(uri);
                    }
                    break;
                // Result of the gallery pick started by chattab2.
                case 101:
                    if (data.getData() != null) {
                        // setImage returns null when the Uri has no cursor or no file path, and
                        // then nothing is sent.
                        Bitmap bitmap = setImage(data.getData());
                        if (bitmap != null) {
                            uploadPic(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null)));//
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Looks up the picked image's file path and its ORIENTATION column from the first row of the
     * content query, decodes the file and turns it by that angle. For example, "90" rotates it a
     * quarter turn and "0" leaves it unchanged. Returns null without a cursor or a path.
     */
    private Bitmap setImage(Uri uri) {
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);

        String imagePath = null;
        if (cursor != null) {
            cursor.moveToFirst();
            imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            String imageRotation = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));

            cursor.close();
            if (imagePath != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                int rotation = 0;
                // A null or empty orientation value counts as 0.
                if (imageRotation != null && !"".equals(imageRotation)) {
                    rotation = Integer.parseInt(imageRotation);
                }
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    matrix.setRotate(rotation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                }
                return bitmap;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Starts the system crop activity for uri with a 1:1 aspect and 150x150 output. The result
     * goes to judu_images.jpg and returns with CROP_SMALL_PICTURE. The static tempUri is also set
     * to uri.
     */
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Log.i("tag", "The uri is not exist..");
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(tempUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/judu_images.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    //发送图片
    private void uploadPic(Uri uri) {
        mChatPresenter.sendMessagetupian(uri, mUserName, type);
    }


    /**
     * Click dispatcher for the bound buttons, and also for the IME send action through
     * mOnEditorActionListener.
     */
    @OnClick({R.id.chat_address, R.id.chat_fasong, R.id.chat_finish, R.id.chat_more, R.id.chat_phone, R.id.chat_yuyin, R.id.chattab1, R.id.chattab2, R.id.chattab3, R.id.chattab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_address:
                //地址
                break;
            case R.id.chat_fasong:
                //发送
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    // Text that is empty or only whitespace is rejected with a toast.
                    if (!IsEmpty.isEmpty(chatEdt.getText().toString()) && !TextUtils.isEmpty(chatEdt.getText().toString().trim())) {
                        sendMessage();
                    } else {
                        ZToast.showShort("请输入内容");
                    }
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.chat_finish:
                //返回
                finish();
                break;
            case R.id.chat_yuyin:
                //语音
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    // The first tap asks for storage and recording permissions. Only after they
                    // are granted does it show the keyboard icon and the hold-to-talk button and
                    // set mode 1. A denial leaves mode 0.
                    if (yuyintext == 0) {
                        MPermissionUtils.requestPermissionsResult(this, 1,
                                new String[]
                                        {Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                                new MPermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        chatYuyin.setImageResource(R.drawable.chat_jianpan);
                                        chatAnzhutalk.setVisibility(View.VISIBLE);
                                        yuyintext = 1;
                                    }

                                    @Override
                                    public void onPermissionDenied() {

                                    }
                                });

                    } else {
                        chatYuyin.setImageResource(R.drawable.chat_yuyin);
                        chatAnzhutalk.setVisibility(View.GONE);
                        yuyintext = 0;
                    }
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.chat_more:
                //更多。。。更多群消息界面
                intent = new Intent(context, MoreChatActivity.class);
                intent.putExtra("imGroupId", tDataBean.getImUid());
                intent.putExtra("GUTeamId", tDataBean.getGUTeamId());
                startActivity(intent);
                break;
            case R.id.chattab1:
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    // Camera and storage permissions are requested before takePicture.
                    MPermissionUtils.requestPermissionsResult(ChatActivity.this, 1, new String[]
                                    {Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    takePicture();
                                }

                                @Override
                                public void onPermissionDenied() {

                                }
                            });
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.chattab2:
                //相册
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    MPermissionUtils.requestPermissionsResult(ChatActivity.this, 1, new String[]
                                    {Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    // Picks one image; the result returns to onActivityResult with
                                    // code 101.
                                    Intent i = new Intent(
                                            Intent.ACTION_PICK);
                                    i.setType("image/*");
                                    startActivityForResult(i, 101);
                                }

                                @Override
                                public void onPermissionDenied() {

                                }
                            });
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.chattab3:
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    // Opens FindActivity with the int extra "type" set to 3.
                    intent = new Intent(context, FindActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.chattab4:
                //发送车队
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    // Shows the convoy picker popup.
                    popuinit1();
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Dims the screen to 0.4 and shows getListemj in a five-column grid inside a bottom popup.
     * Restoring the alpha when it is dismissed matches the other popups.
     */
    private void popuinit2() {

        View conentView = LayoutInflater.from(context).inflate(
                R.layout.ppwindow_emj, null);
        backgroundAlpha(0.4f);
        RecyclerView emjRecyclerView = conentView.findViewById(R.id.ppwdemjrv);
        final PopupWindow window = new PopupWindow(conentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View view1 = LayoutInflater.from(context).inflate(R.layout.chat_activity, null);
        // Five columns with 50 spacing, matching the grid's span count.
        emjRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 50, false));
        emjRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        EmjAdapter emjAdapter = new EmjAdapter(R.layout.emjitem, getListemj);
        emjRecyclerView.setAdapter(emjAdapter);
        emjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });

        window.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a bottom popup at once and fills it when the team search returns. Tapping a child view
     * of a team row sends that team as a custom message and closes the popup.
     */
    private void popuinit1() {

        View conentView = LayoutInflater.from(context).inflate(
                R.layout.pp_chedui, null);
        backgroundAlpha(0.4f);
        RecyclerView ppcdrv = conentView.findViewById(R.id.pp_cheduirv);
        final PopupWindow window = new PopupWindow(conentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View view1 = LayoutInflater.from(context).inflate(R.layout.chat_activity, null);
        PostCarpoolBean postCarpoolBean = new PostCarpoolBean();
        // Only the first page of 20 teams for the current user is requested.
        postCarpoolBean.setPageIndex(1);
        postCarpoolBean.setPageSize(20);
        postCarpoolBean.setGuserId(MyApplication.getInstance().getuId());
        OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/SearchGUTeam")//
                .tag(this)//
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postCarpoolBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CarBean carBean = new Gson().fromJson(response.body(), CarBean.class);
                        if (!carBean.isIsError()) {
                            // Final so that the click handler can read the selected row by its
                            // position.
                            final List<CarBean.TDataBean.RowDataBean> rowData = carBean.getTData().getRowData();
                            // When there are no teams, a toast is shown and the popup stays open
                            // with an empty list.
                            if (IsEmpty.isEmpty(rowData)) {
                                ZToast.showShort("暂无车队");
                            } else {
                                CheduiPPAdapter checduiadapter = new CheduiPPAdapter(R.layout.cheduiitempp, rowData);
                                ppcdrv.setLayoutManager(new LinearLayoutManager(context));
                                ppcdrv.setAdapter(checduiadapter);
                                checduiadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                        mChatPresenter.sendMessagezdy2(rowData.get(i), mUserName, type);
                                        backgroundAlpha(1f);
                                        window.dismiss();
                                    }
                                });
                            }

                        }
                    }
                });
        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });

        window.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes the screen after the default back handling.
        finish();
    }

    /**
     * Sets the activity window's alpha: 0.2 or 0.4 while a popup is up and 1f to restore it.
     * FLAG_DIM_BEHIND is added on every call, including the restore.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed to MPermissionUtils first, so that its grant and deny listeners run before the
        // toasts below.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case TAKE_PICTURE:
                // The camera storage request (TAKE_PICTURE) and the code 1 used through
                // MPermissionUtils share this case and toast only when refused. Any other request
                // code always shows the missing-permission toast.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "缺少相关权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Toast.makeText(context, "缺少相关权限", Toast.LENGTH_SHORT).show();

        }
    }


}
