/*
 * Loads one conversation's history from the chat SDK into a list, and sends text, image, voice and
 * custom card messages into that conversation. Each step is reported to the ChatView on the UI
 * thread. mEMMessageList is the single list that getMessages hands out, so the view reads both
 * loaded and sent messages from it. Every send goes through send: it marks group messages when
 * needed, adds the message to the list, tells the view, and then hands it to the SDK.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Context;
import android.net.Uri;

import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusMsg;
import com.example.juduhjgamerandroid.juduapp.utils.ThreadUtils;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads one conversation and sends into it; userName is the peer or group id, type is "Chat" or a
 * group type. loadMessages takes the whole history, so there is never more to load.
 */
public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView mChatView;
    /**
     * Only grows: loadMessages appends the history and send appends each outgoing message. Nothing
     * in this class clears it.
     */
    private final List<EMMessage> mEMMessageList = new ArrayList<>();

    public ChatPresenterImpl(ChatView chatView) {
        mChatView = chatView;
    }

    @Override
    public void loadMessages(String userName) {
        // A peer with no stored conversation gives null. Nothing is added then, but the view is
        // still told that loading finished.
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get(userName);
        if (conversation != null) {
            mEMMessageList.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        ThreadUtils.runOnUiThread(mChatView::onMessagesLoaded);
    }

    @Override
    public void sendMessage(String userName, String message, String type) {
        send(EMMessage.createTxtSendMessage(message, userName), type);
    }

    @Override
    public void sendMessagetupian(Uri data, String userName, String type) {
        send(EMMessage.createImageSendMessage(data, userName), type);
    }

    @Override
    public void sendMessageyuyin(Context context, Uri data, String userName, String type) {
        send(EMMessage.createVoiceSendMessage(data, userName), type);
    }

    @Override
    public void loadMoreMessages(String userName) {
        ThreadUtils.runOnUiThread(mChatView::onNoMoreData);
    }

    @Override
    public void makeMessageRead(String userName) {
        // Requires that a conversation for userName already exists, since the lookup result is
        // used without a check.
        EMClient.getInstance().chatManager().getAllConversations().get(userName).markAllMessagesAsRead();
    }

    @Override
    public void sendMessagezdy(EventBusMsg message, String userName, String type) {
        // Script cards use the key kMessageSendScript, with the EventBusMsg sent as JSON.
        sendCard("kMessageSendScript", new Gson().toJson(message), userName, type);
    }

    @Override
    public void sendMessagezdy2(CarBean.TDataBean.RowDataBean bean, String userName, String type) {
        sendCard("kMessageSendCarPool", new Gson().toJson(bean), userName, type);
    }

    @Override
    public List<EMMessage> getMessages() {
        return mEMMessageList;
    }

    // The rows read the card kind from the single param's key and the card from its JSON value.
    private void sendCard(String key, String json, String userName, String type) {
        // One key names both the custom event and its single param. For example, key
        // kMessageSendCarPool comes with the param {kMessageSendCarPool: card JSON}.
        send(EMMessage.createCustomSendMessage(key, Collections.singletonMap(key, json), userName), type);
    }

    private void send(EMMessage message, String type) {
        // Any type other than exactly "Chat", null included, is sent as a group message.
        if (!"Chat".equals(type)) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // The status callback is set before sendMessage so the result is reported, and both
        // outcomes are posted to the UI thread.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                ThreadUtils.runOnUiThread(mChatView::onSendMessageSuccess);
            }

            @Override
            public void onError(int code, String error) {
                ThreadUtils.runOnUiThread(mChatView::onSendMessageFailed);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The message joins the list before it is sent, so the view can show it while in flight.
        // onStartSendMessage also fires before the SDK call.
        mEMMessageList.add(message);
        ThreadUtils.runOnUiThread(mChatView::onStartSendMessage);
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
