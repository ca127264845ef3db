/*
 * Shows the chat conversation list and an interaction marker, and posts a local notification when
 * chat messages arrive. onCreateView binds the views, registers with EventBus and the EMClient
 * chat manager, and creates the presenter. onResume and onHiddenChanged then ask the server for
 * nickname data and for the marker state. Each nickname reply reloads the presenter's
 * conversations and installs a new ConversationAdapter. onDestroyView unbinds the views and
 * removes the message listener.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.ConversationAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.HudongdianBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MsgReceiveBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostMessageDianBean;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ConversationPresenter;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ConversationPresenterImpl;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ConversationView;
import com.example.juduhjgamerandroid.juduapp.ui.msg.EMMessageListenerAdapter;
import com.example.juduhjgamerandroid.juduapp.ui.msg.HdActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ThreadUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ycbjie.notificationlib.NotificationUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class MessageFragment extends Fragment implements ConversationView {

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView; unbinding sets the
     * bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_wyimg)
    ImageView messageWyimg;
    @BindView(R.id.message_findrl)
    AutoRelativeLayout messageFindrl;
    @BindView(R.id.message_wyimg1)
    ImageView messageWyimg1;
    @BindView(R.id.message_wytv1)
    TextView messageWytv1;
    @BindView(R.id.message_xttv)
    TextView messageXttv;
    @BindView(R.id.message_time)
    TextView messageTime;
    @BindView(R.id.message_xtrl)
    AutoRelativeLayout messageXtrl;
    @BindView(R.id.message_wyimg2)
    ImageView messageWyimg2;
    @BindView(R.id.message_wytv2)
    TextView messageWytv2;
    @BindView(R.id.message_xttv2)
    TextView messageXttv2;
    @BindView(R.id.message_time2)
    TextView messageTime2;
    @BindView(R.id.message_wy)
    ImageView messageWy;
    @BindView(R.id.message_hdrl)
    AutoRelativeLayout messageHdrl;
    @BindView(R.id.message_rv)
    RecyclerView messageRv;
    /**
     * Null until the first nickname reply arrives; the message listener treats null as a reason to
     * reload rather than just redraw.
     */
    private ConversationAdapter mConversationAdapter;
    private ConversationPresenter mConversationPresenter;
    private List<EMConversation> listtype = new ArrayList<>();
    private Intent intent;
    /**
     * Recreated on each resume or visibility change, and reused by the message listener to post
     * its notification.
     */
    private NotificationUtils notificationUtils;
    /**
     * Nickname records from the latest GetIMNickInfo reply; its size is compared with the
     * conversation count to detect a new conversation.
     */
    private List<Message1Bean.TDataBean> lastmsg = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // 注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(mEMMessageListenerAdapter);
        // Created here so that onResume, which follows onCreateView, can already read its
        // conversation list.
        mConversationPresenter = new ConversationPresenterImpl(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("diaoyong", "0");
        // Both requests are sent again on every resume, so the list and the marker are rebuilt
        // from fresh replies each time.
        loadConversationNicknames();
        loadInteractionDot();
        notificationUtils = new NotificationUtils(getContext());
        notificationUtils.clearNotification();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("diaoyong", "1");

        // Repeats the onResume work; the hidden flag is not checked, so this runs on hiding as
        // well as on showing.
        loadConversationNicknames();
        loadInteractionDot();
        notificationUtils = new NotificationUtils(getContext());
        notificationUtils.clearNotification();
        EventBus.getDefault().register(this);
        // Publishes false under the msgreceive tag; the message listener publishes true under the
        // same tag.
        EventBus.getDefault().post(new MsgReceiveBean(false), "msgreceive");
    }


    /**
     * Sends the stored interaction time to GetMessageDian and shows messageWy only when the
     * reply's TData reports interaction. An empty stored time is replaced by a fixed default
     * timestamp string, so the request always carries a value. An error reply leaves the marker
     * unchanged.
     */
    private void loadInteractionDot() {
        PostMessageDianBean p = new PostMessageDianBean();
        if (!IsEmpty.isEmpty(MyApplication.getInstance().getHudongtime())) {
            p.setHuDongTime(MyApplication.getInstance().getHudongtime());
        } else {
            p.setHuDongTime("2021-05-20 00:00:00");
        }
        OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetMessageDian")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON,
                        new Gson().toJson(p)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HudongdianBean hudongdianBean = new Gson().fromJson(response.body(), HudongdianBean.class);
                        // messageWy is null once unbind has run, so a reply arriving after the
                        // view is destroyed is dropped here.
                        if (!hudongdianBean.isIsError() && messageWy != null) {
                            if (hudongdianBean.getTData().isHuDong()) {
                                messageWy.setVisibility(View.VISIBLE);
                            } else {
                                messageWy.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    private EMMessageListenerAdapter mEMMessageListenerAdapter = new EMMessageListenerAdapter() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The received list is not read; every batch triggers the same work, which is moved
            // onto the UI thread because it touches views.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent notificationIntent = new Intent(getContext(), MainActivity.class);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Extra what = 3 and request code 3 go with notification id 3 below.
                    // FLAG_UPDATE_CURRENT reuses any existing PendingIntent for that code and
                    // replaces its extras.
                    notificationIntent.putExtra("what", 3);
                    PendingIntent contentIntent = PendingIntent.getActivity(getContext(),
                            3, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
//Builder设计模式，链式调用
                    notificationUtils
                            .setOngoing(true)  //设置ture，表示它为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                            .setContentIntent(contentIntent)
                            .setTicker("收到新消息")//设置在status bar上显示的提示文字
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)//设置默认声音，可以在Settings.System里面找
                            .setPriority(0)//这个只是针对8.0以下有用
                            .setVibrate(new long[]{0, 500, 1000, 1500})//振动
                            .sendNotification(3, "剧毒", "收到一条新消息", R.drawable.judu_logo);
                    EventBus.getDefault().register(this);
                    EventBus.getDefault().post(new MsgReceiveBean(true), "msgreceive");

                    // Rebuilds through the server when no adapter exists yet or when the
                    // conversation count differs from the nickname count; otherwise it only
                    // redraws. Example: 4 conversations and 4 records redraw in place, while a
                    // message that starts a fifth conversation gives 5 against 4 and triggers a
                    // reload.
                    if (mConversationAdapter == null || mConversationPresenter.getConversations().size() != lastmsg.size()) {
                        loadConversationNicknames();
                    } else
                        mConversationAdapter.notifyDataSetChanged(); //recyclerView的adapter刷新
                    Log.d("diaoyong", lastmsg.size() + "" + mConversationPresenter.getConversations().size());
                    messageRv.scrollToPosition(0);
                }
            });
        }
    };

    /**
     * Splits the presenter's current conversation ids by type: ids whose type prints as Chat go to
     * ImUIds, and all others go to GroupIds. Both lists are posted to GetIMNickInfo. On a good
     * reply the adapter is replaced, so the RecyclerView is rebuilt from scratch on every call.
     */
    private void loadConversationNicknames() {
        List<String> userid = new ArrayList<>();
        List<String> goupid = new ArrayList<>();
        for (int i = 0; i < mConversationPresenter.getConversations().size(); i++) {
            if (mConversationPresenter.getConversations().get(i).getType().toString().equals("Chat")) {
                userid.add(mConversationPresenter.getConversations().get(i).conversationId());
            } else {
                goupid.add(mConversationPresenter.getConversations().get(i).conversationId());
            }
        }
        messageRv.setLayoutManager(new LinearLayoutManager(getContext()));
        MessagePostBean messagePostBean = new MessagePostBean();
        messagePostBean.setImUIds(userid);
        messagePostBean.setGroupIds(goupid);

        OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON,
                        new Gson().toJson(messagePostBean)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
                        if (!message1Bean.isIsError() && messageRv != null) {
                            lastmsg = message1Bean.getTData();
                            Log.d("resmsgimg", lastmsg.size() + "" + mConversationPresenter.getConversations().size());
                            // Conversations are reloaded only after the reply, so the ids that
                            // were sent came from the presenter's list before this reload.
                            mConversationPresenter.loadAllConversations();
                            mConversationAdapter = new ConversationAdapter(getContext(), mConversationPresenter.getConversations(), lastmsg);
                            messageRv.setAdapter(mConversationAdapter);
                        }
                    }
                });
        // Logged before the asynchronous reply arrives, so it shows the count the request was
        // built from.
        Log.d("huoqutouxiang", "" + mConversationPresenter.getConversations().size());
    }

    /**
     * Left empty; the list is built in the GetIMNickInfo reply handler instead.
     */
    @Override
    public void onAllConversationsLoaded() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the null checks in the reply handlers rely on this.
        unbinder.unbind();
        // 销毁消息监听
        EMClient.getInstance().chatManager().removeMessageListener(mEMMessageListenerAdapter);
    }

    /**
     * Of the three rows wired to this handler, only message_hdrl acts, by opening HdActivity; the
     * other two cases do nothing.
     */
    @OnClick({R.id.message_hdrl, R.id.message_findrl, R.id.message_xtrl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_findrl:
                break;
            case R.id.message_hdrl:
                intent = new Intent(getContext(), HdActivity.class);
                startActivity(intent);
                break;
            case R.id.message_xtrl:
                break;
        }
    }
}
