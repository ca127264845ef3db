/*
 * Declares the chat actions a screen can request: loading and paging messages, marking them read,
 * and sending text, image, voice or custom bean payloads. Each action takes a chat type and one
 * more string.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Context;
import android.net.Uri;

import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusMsg;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface ChatPresenter {
    void loadMessages(String chatType);

    void sendMessage(String chatType, String message, String string);
    void sendMessagetupian(Uri data, String chatType, String string);
    void sendMessageyuyin(Context context,Uri data, String chatType, String string);

    void loadMoreMessages(String chatType);

    void makeMessageRead(String chatType);

    void sendMessagezdy(EventBusMsg message, String chatType, String string);
    void sendMessagezdy2(CarBean.TDataBean.RowDataBean bean, String chatType, String string);

    /**
     * Returns the messages the presenter has loaded so far.
     */
    List<EMMessage> getMessages();
}
