/*
 * Contract for loading the list of EMConversation objects and handing it out.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import com.hyphenate.chat.EMConversation;

import java.util.List;

public interface ConversationPresenter {
    void loadAllConversations();

    List<EMConversation> getConversations();
}
