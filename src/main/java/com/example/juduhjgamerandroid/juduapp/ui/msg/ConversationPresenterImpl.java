package com.example.juduhjgamerandroid.juduapp.ui.msg;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Conversations of the logged-in user, newest last message first. getConversations refills the
 * same list each time, so a conversation started by an incoming message is counted at once.
 */
public class ConversationPresenterImpl implements ConversationPresenter {
    private final ConversationView mConversationView;
    private final List<EMConversation> mEMConversations = new ArrayList<>();

    public ConversationPresenterImpl(ConversationView conversationView) {
        mConversationView = conversationView;
    }

    @Override
    public void loadAllConversations() {
        // Runs on the caller's thread and tells the view directly.
        getConversations();
        mConversationView.onAllConversationsLoaded();
    }

    @Override
    public List<EMConversation> getConversations() {
        mEMConversations.clear();
        mEMConversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        // Comparing b before a puts the newest last message first. Every conversation must have a
        // last message.
        Collections.sort(mEMConversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return mEMConversations;
    }
}
