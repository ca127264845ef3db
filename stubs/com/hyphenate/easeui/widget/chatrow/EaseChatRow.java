// Stand-in for EaseUI's chat row (com.hyphenate.easeui.widget.chatrow.EaseChatRow): a LinearLayout row for one message.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected EMMessage message;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        onInflateView();
        // Unlike EaseUI, nothing here calls onSetUpView or onViewUpdate.
        onFindViewById();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onViewUpdate(EMMessage message);
}
