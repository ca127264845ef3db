/*
 * Turns a list of chat messages into rows. Each message's direction picks the sent or the received
 * row view, and each row is told whether to show a time. The constructor builds the sender data
 * once: the given peer JSON in a single chat, otherwise the member list wrapped in a Message1Bean
 * and turned into JSON. The message list is held by reference, and addNewMessage appends to it and
 * notifies only the new last row.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Rows of a chat: sent messages as SendMessageItemView, received ones as ReceiveMessageItemView.
 * A received row gets the peer's TDataBean JSON in a single chat and a Message1Bean JSON of the
 * members in a group, which is what ReceiveMessageItemView parses for each type.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_TYPE_SEND = 0;
    private static final int ITEM_TYPE_RECEIVE = 1;
    private final Context mContext;
    /**
     * Kept by reference, so appends made by whoever else holds this list appear after a notify.
     */
    private final List<EMMessage> mMessages;
    private final String mType;
    /**
     * JSON passed to every received row; its shape depends on mType.
     */
    private final String mSender;
    private final ChatActivity mChatActivity;
    private final MyBean mMyBean;

    public MessageListAdapter(Context context, List<EMMessage> messages, String type, String tDataBean,
                              List<Message1Bean.TDataBean> members, ChatActivity chatActivity, MyBean myBean) {
        mContext = context;
        mMessages = messages;
        mType = type;
        mChatActivity = chatActivity;
        mMyBean = myBean;
        // type must not be null, since equals is called on it.
        if (type.equals("Chat")) {
            mSender = tDataBean;
        } else {
            Message1Bean message1Bean = new Message1Bean();
            message1Bean.setTData(members);
            mSender = new Gson().toJson(message1Bean);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only SEND maps to the sent view; every other direction uses the received view.
        return mMessages.get(position).direct() == EMMessage.Direct.SEND ? ITEM_TYPE_SEND : ITEM_TYPE_RECEIVE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code, not inflated, so they need layout params: full width and content
        // height.
        View view = viewType == ITEM_TYPE_SEND ? new SendMessageItemView(mContext) : new ReceiveMessageItemView(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Empty anonymous holder, because the row views bind themselves.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EMMessage message = mMessages.get(position);
        // The time shows on the first row and after a minute's gap.
        boolean showTimestamp = position == 0 || message.getMsgTime() - mMessages.get(position - 1).getMsgTime() > 60000;
        // Dispatching on the view's class matches getItemViewType, since a recycled view keeps the
        // type it was created for.
        if (holder.itemView instanceof SendMessageItemView) {
            ((SendMessageItemView) holder.itemView).bindView(mChatActivity, message, showTimestamp, mMyBean);
        } else {
            ((ReceiveMessageItemView) holder.itemView).bindView(message, showTimestamp, mType, mSender, mChatActivity);
        }
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    public void addNewMessage(EMMessage message) {
        // Appends only at the end, so only the last position is notified.
        mMessages.add(message);
        notifyItemInserted(mMessages.size() - 1);
    }
}
