/*
 * Binds each conversation to one ConversationItemView row and pairs it with profile data, found by
 * matching the conversation id against the ImUid of each entry in the second list. Both lists are
 * held by reference, so callers that change them must notify the adapter themselves.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ConversationItemView;
import com.hyphenate.chat.EMConversation;

import java.util.List;

/**
 * Conversation rows; each gets the nickname entry whose ImUid is the conversation id (an empty one
 * if the server sent none). The row itself opens the chat.
 */
public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<EMConversation> mConversations;
    private final List<Message1Bean.TDataBean> mTDataBeans;

    public ConversationAdapter(Context context, List<EMConversation> conversations, List<Message1Bean.TDataBean> tDataBeans) {
        mContext = context;
        mConversations = conversations;
        mTDataBeans = tDataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConversationItemView view = new ConversationItemView(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous ViewHolder is enough because binding goes through the row view itself, cast
        // back from itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EMConversation conversation = mConversations.get(position);
        Message1Bean.TDataBean tDataBean = new Message1Bean.TDataBean();
        // The scan covers every entry on each bind and does not stop early, so when several
        // entries share the id the last one in the list wins.
        for (Message1Bean.TDataBean bean : mTDataBeans) {
            if (conversation.conversationId().equals(bean.getImUid())) {
                tDataBean = bean;
            }
        }
        ((ConversationItemView) holder.itemView).bindView(conversation, tDataBean);
    }

    @Override
    public int getItemCount() {
        return mConversations.size();
    }
}
