/*
 * Chat row for messages with a custom body. The cast in onSetUpView throws ClassCastException for
 * any other body type, and the inflate, lookup and update hooks do nothing.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatRowZdy extends EaseChatRow {

    public EaseChatRowZdy(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
    }



    @Override
    protected void onFindViewById() {

    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody  body =(EMCustomMessageBody) message.getBody();
        body.event();
        body.getParams();
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }
}
