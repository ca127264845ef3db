package com.example.juduhjgamerandroid.juduapp.ui.msg;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Chat message listener with empty methods; callers override what they need.
 */
public class EMMessageListenerAdapter implements EMMessageListener {
    /**
     * Kept empty; a subclass overrides it to receive new messages.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
    }
}
